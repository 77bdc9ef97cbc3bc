package com.torvavel.weather;

import android.content.Context;

public final class ComponentCallbacksRegistration implements Disposable {
    public final Context context;
    public final ConfigurationCallbacks callbacks;

    public ComponentCallbacksRegistration(Context context, ConfigurationCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        // Unregisters through the application context, so registration must have gone through that
        // same context.
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
