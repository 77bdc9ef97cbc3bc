// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): every load answers no fill; nothing goes to the network.
package com.facebook.ads;

import android.content.Context;

public class BidderTokenProvider {
    /** No bidding: there is no token. */
    public static String getBidderToken(Context context) {
        return "";
    }
}
