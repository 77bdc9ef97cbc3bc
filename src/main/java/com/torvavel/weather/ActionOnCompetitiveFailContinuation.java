/*
 * Holds the saved state of a suspended call to the backup strategy's execute method, so that call
 * can pick up where it paused. The strategy, context, iterator, placement id, candidate, bidder
 * and winner fields keep the values execute needs after a suspension point. When the coroutine
 * resumes, invokeSuspend stores the delivered result and re-enters execute with this object as its
 * continuation.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import android.content.Context;

import java.util.Iterator;

@DebugMetadata(c = "com.lanlador.manager.cbidding.CustomBiddingAdManager$UseBackUpStrategy", f = "CustomBiddingAdManager.kt", l = {589, 593}, m = "actionOnCompetitiveFail")
public final class ActionOnCompetitiveFailContinuation extends ContinuationWrapper {

    // Holds the value or failure delivered on resumption; it is stored before execute is
    // re-entered.
    public Object result;

    public int label;

    public PlacementStrategy strategy;

    public Context context;

    public Iterator iterator;

    public String placementId;

    public BannerConfig candidate;

    public CustomBiddingAdsConfig bidder;

    public AdEventForwarder winner;

    public final BiddingAdLoader.UseBackupStrategy owner;

    public ActionOnCompetitiveFailContinuation(BiddingAdLoader.UseBackupStrategy useBackupStrategy0,
                                               com.torvavel.weather.ContinuationWrapper continuationWrapper0) {
        super(continuationWrapper0);

        this.owner = useBackupStrategy0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Setting the sign bit of label marks this as a resumed call, so execute takes its
        // state from this object rather than the null arguments.
        this.label |= 0x80000000;
        return this.owner.execute(null, null, null, null, null, null, null, this);
    }
}
