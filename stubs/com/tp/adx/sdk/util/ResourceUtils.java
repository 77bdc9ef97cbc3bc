// Stand-in for TradPlus ADX's resource lookup helper (com.tradplus SDK, which no registry serves): resources by name, 0 when absent.
package com.tp.adx.sdk.util;

import android.content.Context;

public class ResourceUtils {
    public static int getLayoutIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
