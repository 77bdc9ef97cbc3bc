/*
 * Continuation state for the EstimateStrategy's suspend call. Its fields hold the values saved
 * across suspension points, and invokeSuspend stores the resumed result and calls execute again
 * with this object.
 */
package com.torvavel.weather;

import android.app.Activity;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanlador.manager.cbidding.CustomBiddingAdManager$EstimateStrategy", f = "CustomBiddingAdManager.kt", l = {525,
		530}, m = "actionOnCompetitiveFail")
public final class EstimateFailContinuation extends ContinuationWrapper {
	public Object result;
	public AdEventForwarder eventForwarder;
	// Records which suspension point to resume from; its high bit marks a resumption.
	public int label;
	public Activity activity;
	public String primaryText;
	public String secondaryText;
	public CustomBiddingAdsConfig adsConfig;
	public final BiddingAdLoader.EstimateStrategy strategy;

	public EstimateFailContinuation(BiddingAdLoader.EstimateStrategy estimateStrategy, ContinuationWrapper completion) {
		super(completion);
		this.strategy = estimateStrategy;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flag the call as a resumption of this continuation.
		this.label |= 0x80000000;
		// Every argument but the last is null; the saved values live in this object's fields,
		// passed as the last argument.
		return this.strategy.execute(null, null, null, null, null, null, null, this);
	}
}
