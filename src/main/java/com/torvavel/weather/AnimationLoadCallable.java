/*
 * Runs one of three jobs chosen by type, with target and argument changing meaning to match. Type
 * 0 loads a Lottie composition from the asset path in argument, type 1 forwards both values to
 * another call and returns its result, and any other type runs a ResultTask whose value goes to a
 * LatchResult before that holder's latch is released. Objects that don't match the type fail with
 * ClassCastException when call runs.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class AnimationLoadCallable implements Callable {
    public final int type;
    public final Object target;
    public final Object argument;

    public AnimationLoadCallable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Result result;
        Object value;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                // With caching on, "asset_" plus the asset name is passed as the third argument,
                // e.g. "sun.json" becomes "asset_sun.json"; with caching off null is passed
                // instead.
                if (lottieAnimationView.cacheComposition) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap = CompositionParser.cache;
                    result = CompositionParser.loadAsset(context, (String) argument, "asset_" + argument);
                } else {
                    result = CompositionParser.loadAsset(lottieAnimationView.getContext(), (String) argument, null);
                }
                return result;
            case 1:
                return com.vungle.ads.internal.executor.g.a((Callable) target, (Function0) (com.vungle.ads.internal.executor.i) argument);
            default:
                LatchResult holder = (LatchResult) target;
                CountDownLatch countDownLatch = (CountDownLatch) holder.latch;
                ResultTask task = (ResultTask) argument;
                try {
                    value = task.call();
                    holder.value = value;
                    return null;
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
        }
    }
}
