/*
 * Runs when an ad controller is delivered. It hands the context, ad and placement to the host's
 * delegate as an AdLoadListener, then calls the stored two-argument callback with 1 and true.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class AdReadyHandler implements Function1 {
    final Context context;
    final Function2 callback;
    final AdHost host;
    final String placement;

    public AdReadyHandler(AdHost host, Context context, String placement, Function2 callback) {
        this.host = host;
        this.context = context;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an AdController fails the cast, and a null argument fails the
        // Kotlin null check before the listener is reached.
        AdController ad = (AdController) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        ((AdLoadListener) host.delegate).onAdLoaded(context, ad, placement);
        // The callback runs only after the listener returns normally.
        this.callback.invoke(1, true);
        return UnitObject.INSTANCE;
    }
}
