package com.torvolia.debug.bean;

/** Where a test ad source is in its load, as shown in the debugger's log. */
public enum AdLoadStatus {
    IDLE("idle"),
    LOADING("loading"),
    START_BIDDING("bidding"),
    BIDDING_SUCCESS("bidding succeeded"),
    BIDDING_FAILED("bidding failed"),
    LOAD_SUCCEED("loaded"),
    LOAD_FAILED("load failed"),
    IMPRESSED("impressed"),
    CLICKED("clicked");

    private final String desc;

    AdLoadStatus(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }
}
