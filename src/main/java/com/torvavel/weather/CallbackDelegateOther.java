/*
 * Adapts one held target to four callback interfaces. Each method casts target to the type that
 * method needs, so an instance serves only the interface that matches the object it was built
 * with. apply is the inverse of a two-part curve.
 */
package com.torvavel.weather;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.MapApplier;

/** Callbacks of CallbackDelegate that no code creates, moved here verbatim. */
public final class CallbackDelegateOther implements SuccessContinuation, ObjectConstructor, GoogleMap.OnMarkerClickListener, DoubleTransform {
    public final Object target;
    public CallbackDelegateOther(Object target) {
        this.target = target;
    }

    @Override
    public Task then(Object o) {
        return ConfigFetchHandler.KeS((ConfigFetchHandler.FetchResponse)target, (ConfigContainer)o);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return MapApplier.oCUgn((MapApplier)target, marker);
    }

    @Override
    public Object construct() {
        String type = (String)target;
        return ConstructorConstructor.v(type);
    }

    /**
     * Inverts a curve that is linear below threshold*slope and a power curve above it. For
     * example, threshold 0.5 and slope 2 give a switch point of 1, so input 0.6 returns 0.3. With
     * exponent 2, offset 0 and scale 1, input 4 returns sqrt(4) = 2.
     */
    @Override
    public double apply(double input) {
        ScaleParams p = (ScaleParams)target;
        double threshold = p.threshold;
        double linearSlope = p.slope;
        double transitionPoint = threshold * linearSlope;
        // The switch point is compared in output units (threshold times slope), not against
        // threshold itself.
        if (input >= transitionPoint) {
            return (Math.pow(input, 1.0 / p.exponent) - p.offset)
                    / p.scale;
        }
        return input / linearSlope;
    }
}
