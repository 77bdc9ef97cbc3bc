/*
 * A one-argument function that builds a MapStateImpl from composition locals read through the
 * given ResultCallback2: the local context, the value under the density key and a CacheState. When
 * no CacheState is present it returns null; otherwise it returns a new MapStateImpl on every call,
 * built from the state's lastUpdated and metrics.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class MapStateFactory extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single accessor argument that invoke expects.
     */
    public static final MapStateFactory INSTANCE = new MapStateFactory(1);

    @Override
    public final Object invoke(Object obj) {
        ResultCallback2 accessor = (ResultCallback2) obj;
        int constant = ConstantsHolder.VALUE;
        Context context = (Context) accessor.onResult(AndroidCompositionLocals_androidKt.getLocalContext());
        AnimatorBase animatorBase = (AnimatorBase) accessor.onResult(LocalsHolder.densityKey);
        CacheState state = (CacheState) accessor.onResult(StateKeys.stateKey);
        MapStateImpl mapStateImpl = null;
        // Context and density are read even when the state is missing; only the state decides
        // whether an object is built.
        if (state != null) {
            FloatMetrics floatMetrics = state.metrics;
            long lastUpdated = state.lastUpdated;
            mapStateImpl = new MapStateImpl(context, animatorBase, lastUpdated, floatMetrics);
        }
        return mapStateImpl;
    }

    public MapStateFactory(int arity) {
        super(arity);
    }
}
