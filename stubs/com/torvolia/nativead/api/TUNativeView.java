// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import android.content.Context;

public class TUNativeView extends TUNativeAdView {
    public TUNativeView(Context context) {
        super(context);
    }

    public void destory() {
        removeAllViews();
    }
}
