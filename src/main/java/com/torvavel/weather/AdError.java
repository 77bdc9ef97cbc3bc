package com.torvavel.weather;

/**
 * The ad load error of an error index: 5 no activity, 6 activity finishing, 7 no ad for the
 * placement, 8 unknown network, 9 ad type not supported; any other index is unknown.
 */
public final class AdError {
    public static String getErrorMessage(int index) {
        switch (index) {
            case 5:
                return "ACTIVITY_IS_NULL";
            case 6:
                return "ACTIVITY_IS_FINISHING";
            case 7:
                return "NO_AD_INFO";
            case 8:
                return "PLATFORM_NOT_SUPPORT";
            case 9:
                return "AD_TYPE_NOT_SUPPORT";
            default:
                return "UNKNOWN";
        }
    }

    public static int getErrorCode(int index) {
        switch (index) {
            case 5:
                return -201;
            case 6:
                return -202;
            case 7:
                return -204;
            case 8:
                return -205;
            case 9:
                return -209;
            default:
                return -214;
        }
    }
}
