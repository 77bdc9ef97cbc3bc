/*
 * Holds the resume state for a suspended BiddingManager.fetchBidResponse call. invokeSuspend
 * stores the delivered value and then re-enters that method with this object.
 */
package com.torvavel.weather;

public final class BiddingContinuation extends ContinuationWrapper {
    public final BiddingManager bidder;
    public int label;
    public Object result;

    public BiddingContinuation(BiddingManager biddingManager, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.bidder = biddingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.bidder.fetchBidResponse(null, this);
    }
}
