/*
 * Runnable that loads the static header text for the context into StaticHeader.content. An empty
 * string is stored when loading returns null or throws. Logging on both paths has its own catch,
 * so a logging failure cannot change the stored value.
 */
package com.torvavel.weather;

import android.content.Context;

public final class StaticHeaderInitializer implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        try {
            String load = StaticHeader.load(this.context);
            if (load == null) {
                load = "";
            }
            StaticHeader.content = load;
            String message = "initStaticHeader() >>> ok, length=" + StaticHeader.content.length();
            try {
                AbstractSerialEncoder.logWarning(message);
            } catch (Throwable th) {
            }
        } catch (Throwable th2) {
            String previous = StaticHeader.content;
            try {
                AbstractSerialEncoder.logIfEnabled("initStaticHeader() >>> failed");
            } catch (Throwable th3) {
            }
            StaticHeader.content = "";
        }
    }

    public StaticHeaderInitializer(Context context) {
        this.context = context;
    }
}
