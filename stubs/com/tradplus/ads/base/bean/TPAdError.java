// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.base.bean;

public class TPAdError {
    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The answer to every load. */
    public static TPAdError noFill() {
        return new TPAdError(7, "No fill");
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
}
