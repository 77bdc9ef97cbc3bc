/*
 * Converts an ad call's format name and sub-type into a numeric type, then checks whether that
 * type is available in an AdAvailability.
 */
package com.torvavel.weather;

public final class AdFormatUtils {
    public static boolean checkAdTypeAvailable(AdAvailability adAvailability, AdFormatConfig.AdCall adCall) {
        Integer type = adCall != null ? Integer.valueOf(mapAdType(adCall)) : null;
        if (type != null && type.intValue() == 1) {
            return adAvailability.isTypeOne();
        }
        if (type != null && type.intValue() == 2) {
            return adAvailability.isTypeTwo();
        }
        // A null call or an unmapped type of -1 yields false.
        return type != null && type.intValue() == 3 && adAvailability.isTypeThree();
    }

    // Maps a format name and its sub-type to a numeric ad type, or -1 when unsupported
    public static int mapAdType(AdFormatConfig.AdCall adCall) {
        String str = adCall.call;
        int hashCode = str.hashCode();
        int type = adCall.type;
        // Branches on the string's hash, then confirms with equals: only "api" with type 0 (giving
        // 3) or type 1 (giving 1) and "native" with type 0 (giving 2) map to a type; every other
        // input returns -1.
        if (hashCode != -1052618729) {
            if (hashCode != -895866265) {
                if (hashCode != -239580146) {
                    if (hashCode != 96794 || !str.equals("api")) {
                        return -1;
                    }
                    if (type == 0) {
                        return 3;
                    }
                    return type == 1 ? 1 : -1;
                }
                str.equals("rewarded");
            } else {
                str.equals("splash");
            }
        } else if (str.equals("native") && type == 0) {
            return 2;
        }
        return -1;
    }
}
