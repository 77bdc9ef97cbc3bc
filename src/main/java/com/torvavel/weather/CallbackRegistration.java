/*
 * Holds a context and the component callbacks registered with it, so that dispose can later
 * unregister those callbacks through the context's application context.
 */
package com.torvavel.weather;

import android.content.ComponentCallbacks;
import android.content.Context;

public final class CallbackRegistration implements Disposable {
    public final Context context;
    public final ComponentCallbacks callbacks;

    public CallbackRegistration(Context context, ComponentCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        this.context.getApplicationContext().unregisterComponentCallbacks(callbacks);
    }
}
