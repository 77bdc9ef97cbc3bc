/*
 * Turns an app component, named by its class, on or off at runtime. The call is skipped when the
 * current state already matches, and the class tag is registered with LogTags when first loaded.
 */
package com.torvavel.weather;

import android.content.ComponentName;
import android.content.Context;

public final class PackageManagerHelper {
    static {
        LogTags.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            String name = cls.getName();
            int componentEnabledSetting = context.getPackageManager()
                    .getComponentEnabledSetting(new ComponentName(context, name));
            // The default state counts as disabled
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                LogTags.getInstance().getClass();
                return;
            }
            context.getPackageManager()
                    .setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            LogTags.getInstance().getClass();
        } catch (Exception e) {
            LogTags.getInstance().getClass();
        }
    }
}
