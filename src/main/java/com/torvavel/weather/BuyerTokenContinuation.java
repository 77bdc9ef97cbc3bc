/*
 * Keeps the suspended state of a Kotlin coroutine running BidRequestAd.loadAdNetworks. Its fields
 * hold the locals that must survive a suspension: context, app id, iteration state and partial
 * maps. label records where execution resumes.
 */
package com.torvavel.weather;

import android.content.Context;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.lanlador.ad.cbid.CBid", f = "CBid.kt", l = {64}, m = "getBuyerTokens")
public final class BuyerTokenContinuation extends ContinuationWrapper {
    public Object result;
    public int signature;
    public final BidRequestAd owner;
    public Context context;
    public String appId;
    public Iterator iterator;
    public Map resultMap;
    public Map tokenMap;
    public int index;
    public int size;
    public int label;

    public BuyerTokenContinuation(BidRequestAd cBid, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.owner = cBid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadAdNetworks reuses this
        // continuation instead of allocating a new one.
        this.signature |= Integer.MIN_VALUE;
        // Re-enters with a null first argument because the saved fields supply the restored state.
        return this.owner.loadAdNetworks(null, this);
    }
}
