// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): every load answers no fill; nothing goes to the network.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
