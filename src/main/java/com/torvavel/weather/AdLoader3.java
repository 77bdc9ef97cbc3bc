/*
 * Declares a suspend-style ad loading call that takes a context, banner config, slot, scene id and
 * a stock deduction callback.
 */
package com.torvavel.weather;

import android.content.Context;

public interface AdLoader3
{
    Object loadAd(Context context, BannerConfig config, int slotInfo, String sceneId, kotlin.jvm.functions.Function2<Object, Object, Object> stockDeductor, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
