package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

/**
 * The TradPlus price estimation of an EcpmEstimator (PoolHolder.pool): logger takes each log line
 * and compare ranks a list of MixAdInfo through the SDK's TPResult.handleMix.
 */
public final class ItemPool {
    public final Function1 logger;
    public final Function1 compare;

    public ItemPool(int kind) {
        this.logger = new OperateRetryQuery(kind);
        this.compare = new ViewFactory2(kind);
    }
}
