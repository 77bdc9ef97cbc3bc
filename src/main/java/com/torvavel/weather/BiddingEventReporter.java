/*
 * Logs each bidding outcome as an EVENT_CB_BIDDING analytics event with a single result field.
 */
package com.torvavel.weather;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;

public final class BiddingEventReporter {
    public final void onBiddingResult(AuctionSolver.Outcome bidResult) {
        ArrayList origin = (ArrayList) bidResult.root;
        // The root list's elements are mapped through DbOrAdIdFunction(1) and comma-joined with no
        // length limit; a null root gives an empty string.
        String data = origin != null ? CollectionsKt.joinToString(origin, ",", "", "", -1, "...", new DbOrAdIdFunction(1)) : null;
        AdEventTracker.logEvent("EVENT_CB_BIDDING", MapsKt.mapOf(new Pair("result",
                data == null ? "" : data)));
    }
}
