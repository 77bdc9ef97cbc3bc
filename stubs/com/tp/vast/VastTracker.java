// Stand-in for TradPlus SDK's com.tp.vast.VastTracker (SDK not served): one VAST tracking URL.
package com.tp.vast;

public class VastTracker {
    private final String content;

    public VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
