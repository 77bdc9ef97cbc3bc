package com.torvolia.debug.bean;

/** What a debugger screen shares: its text, sent as a plain-text SEND intent. */
public final class DebuggerShareBean {
    private final String shareText;

    public DebuggerShareBean(String shareText) {
        this.shareText = shareText;
    }

    public final String getShareText() {
        return shareText;
    }
}
