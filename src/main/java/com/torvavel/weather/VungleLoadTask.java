/*
 * Runnable that captures an owner, a context, a placement id and a callback, and passes them
 * unchanged to the static com.vungle.ads.internal.w2.a when run. callback is stored as Object and
 * cast back in run. The field is final and set only from the constructor's ValueProvider
 * parameter, so the cast always matches.
 */
package com.torvavel.weather;

import android.content.Context;

public final class VungleLoadTask implements Runnable {

    public final com.vungle.ads.internal.w2 owner;
    public final Context appContext;
    public final String placementId;
    public final Object callback;

    public VungleLoadTask(com.vungle.ads.internal.w2 owner, Context appContext, String placementId, ValueProvider callback) {
        this.owner = owner;
        this.appContext = appContext;
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        com.vungle.ads.internal.w2.a(owner, appContext, placementId, (ValueProvider) callback);
    }
}
