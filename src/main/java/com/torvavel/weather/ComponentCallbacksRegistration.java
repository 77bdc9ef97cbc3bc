/*
 * dispose() unregisters the stored callbacks from the context's application context rather than
 * from the context itself. This matches callbacks that were registered on that application
 * context.
 */
package com.torvavel.weather;

import android.content.ComponentCallbacks;
import android.content.Context;

public final class ComponentCallbacksRegistration implements Disposable {
    public final Context context;
    public final ComponentCallbacks callbacks;

    public ComponentCallbacksRegistration(Context context, ComponentCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
