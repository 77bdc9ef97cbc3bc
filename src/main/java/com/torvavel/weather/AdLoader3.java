package com.torvavel.weather;

import android.content.Context;

/**
 * Suspend-style loader whose result comes back through the completion argument.
 */
public interface AdLoader3
{
    Object loadAd(Context context, BannerConfig config, int slotInfo, String sceneId, AdStockDeductor stockDeductor, ContinuationWrapper completion);
}
