// Stand-in for Google Mobile Ads (AdMob): every load answers no fill; nothing goes to the network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
