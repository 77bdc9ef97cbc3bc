/*
 * Application whose base-context hook installs secondary dex files when the VM cannot load them
 * natively, using the APK path and data directory from the application info.
 */
package com.torvavel.weather;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

public class MultiDexApplication extends Application {
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runtimes that already load multiple dex files skip installation.
        if (MultiDexInstaller.vmMultidexCapable) return;
        ApplicationInfo info = null;
        try {
            try {
                // A RuntimeException from getApplicationInfo leaves info null, so installation is
                // skipped.
                info = getApplicationInfo();
            } catch (RuntimeException e) {
            }
            if (info != null) {
                MultiDexInstaller.install(this, new File(info.sourceDir), new File(info.dataDir));
            }
        } catch (Exception e) {
            // Other failures become a RuntimeException holding only the message, which aborts
            // application startup.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
    }
}
