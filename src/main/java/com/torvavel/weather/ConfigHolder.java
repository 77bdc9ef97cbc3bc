/*
 * Keeps process-wide static settings and lazily creates one shared dj instance: the first
 * getClient call while client is null builds it from the name "v_config" and a 10,000 ms value in
 * three builder calls, and later calls return that same object.
 */
package com.torvavel.weather;

import android.content.Context;

import com.bytedance.sdk.component.oa.uef.dj;

import java.util.concurrent.TimeUnit;

public final class ConfigHolder {
    public static Context appContext;
    public static dj client;

    public static String configKey;

    public static int logLevel = 1;

    public static dj getClient() {
        if (client == null) {
            long timeout = 10 * 1000L;
            client = new dj.uef("v_config")
                    .uef(timeout, TimeUnit.MILLISECONDS)
                    .oa(timeout, TimeUnit.MILLISECONDS)
                    .yo(timeout, TimeUnit.MILLISECONDS)
                    .uef();
        }
        return client;
    }
}
