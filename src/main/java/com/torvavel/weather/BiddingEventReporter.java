package com.torvavel.weather;

import kotlin.Pair;
import java.util.ArrayList;

public final class BiddingEventReporter {
    public final void onBiddingResult(LinearBindingHolder bidResult) {
        // root must be an ArrayList or null; any other type throws ClassCastException.
        ArrayList origin = (ArrayList) bidResult.root;
        String data = origin != null ? ListUtil.joinToString(origin, ",", null, null, new DbOrAdIdFunction(1), 30) : null;
        // A null list is reported as an empty result string.
        KeyFactory.trackEvent("EVENT_CB_BIDDING", WeatherHelper.singletonListOf(new Pair("result",
                data == null ? "" : data)));
    }
}
