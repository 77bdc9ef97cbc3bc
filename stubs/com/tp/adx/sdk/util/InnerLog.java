// Stand-in for TradPlus ADX's logger (com.tp.adx.sdk.util.InnerLog, which no registry serves): debug lines to logcat.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void d(String message) {
        Log.d("InnerLog", message);
    }
}
