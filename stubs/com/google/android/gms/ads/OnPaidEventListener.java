// Stand-in for Google Mobile Ads (AdMob): every load answers no fill; nothing goes to the network.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
