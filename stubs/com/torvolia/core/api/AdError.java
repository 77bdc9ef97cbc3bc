// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The no-fill answer every load gets. */
    public static AdError noFill() {
        return new AdError("4001", "No fill");
    }

    public String getCode() { return code; }
    public String getDesc() { return desc; }
    public String getPlatformMSG() { return desc; }
    public String getFullErrorInfo() { return "code:" + code + ", desc:" + desc; }
}
