/*
 * Carries the state of a suspending execute call on BidImpressionNotifier. invokeSuspend stores
 * the value it resumed with in result, sets the sign bit of label, and calls execute again with
 * this same object, so execute works on one continuation across resumptions.
 */
package com.torvavel.weather;

import java.util.ArrayList;

import org.json.JSONException;

@ContinuationDebugInfo(c = "com.lanlador.event.cbid.BiddingManager$pushWinBidDisplayUpload$1", f = "BiddingManager.kt", l = 88, m = "execute")
public final class PushWinBidDisplayUploadContinuation extends ContinuationWrapper {
    public ArrayList uploadQueue;
    public final BidImpressionNotifier bidding;
    public AnalyticsStore manager;
    public int label;
    public Object result;

    public PushWinBidDisplayUploadContinuation(BidImpressionNotifier bidImpressionNotifier, ContinuationWrapper cs) {
        super(cs);
        this.bidding = bidImpressionNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bidding.execute(this);
    }
}
