/*
 * Thin wrapper over Firebase Remote Config. A lazily created singleton starts fetch-and-activate
 * and reports completion through a TaskCompleteListener built from this manager and the caller's
 * adapter, while getString2 reads a key directly.
 */
package com.torvavel.weather;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigManager {
    public static RemoteConfigManager instance;
    public com.bytedance.sdk.openadsdk.core.oCUgn adConfig;

    public static String getString2(String str) {
        // Any throwable, such as Firebase not being initialised, yields an empty string.
        try {
            return FirebaseRemoteConfig.getInstance().getString(str);
        } catch (Throwable th) {
            return "";
        }
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    public final void fetchConfig(DelegatingAdapter adapter) {
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(this, adapter));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
