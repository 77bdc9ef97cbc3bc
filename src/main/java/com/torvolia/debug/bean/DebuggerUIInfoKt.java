package com.torvolia.debug.bean;

import java.util.Locale;

/** Names of the ad formats as the SDK reports them and as the debugger shows them. */
public final class DebuggerUIInfoKt {
    private DebuggerUIInfoKt() {
    }

    /** The format the SDK names (e.g. "Rewarded Video", "rewarded_video", "Native"); null if none. */
    public static AdFormat toAdFormat(String format) {
        String name = format.replace(" ", "").replace("_", "").toLowerCase(Locale.ROOT);
        for (AdFormat adFormat : AdFormat.values()) {
            if (adFormat.name().replace("_", "").toLowerCase(Locale.ROOT).equals(name)) {
                return adFormat;
            }
        }
        if (name.equals("rewardvideo") || name.equals("reward")) {
            return AdFormat.REWARDED_VIDEO;
        }
        return null;
    }

    /** The name shown for a format, e.g. "Rewarded Video". */
    public static String getFormatName(AdFormat adFormat) {
        switch (adFormat) {
            case NATIVE:
                return "Native";
            case REWARDED_VIDEO:
                return "Rewarded Video";
            case BANNER:
                return "Banner";
            case INTERSTITIAL:
                return "Interstitial";
            default:
                return "Splash";
        }
    }
}
