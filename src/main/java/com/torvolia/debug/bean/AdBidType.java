package com.torvolia.debug.bean;

/** How an ad source takes part in the auction, with the text the debugger shows for it. */
public enum AdBidType {
    NORMAL("Normal"),
    HEADER_BIDDING("Header Bidding");

    private final String desc;

    AdBidType(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }
}
