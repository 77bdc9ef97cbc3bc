package com.torvavel.weather;

/**
 * An ad load or show failure: the network's message and its error code.
 */
public final class AdError2 {
    public final String message;
    public final int code;

    public AdError2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return "AdError(message=" + message + ", code=" + code + ")";
    }
}
