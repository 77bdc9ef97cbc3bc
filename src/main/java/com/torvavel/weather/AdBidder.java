package com.torvavel.weather;

import android.content.Context;

import java.util.Map;

/** An ad network loader that takes part in custom bidding: it gives the buyer tokens of a bid request. */
public interface AdBidder {
    Map<String, String> getBidParams(Context context);
}
