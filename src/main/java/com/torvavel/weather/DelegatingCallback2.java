package com.torvavel.weather;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.MapApplier;

/**
 * Implements several callback interfaces by casting the wrapped object to the type each callback needs.
 */
public final class DelegatingCallback2 implements ObjectConstructor, GoogleMap.OnInfoWindowClickListener, DoubleTransform, ResultHandler2 {
    /**
     * Each callback casts this to its own type, so only the callbacks that match the wrapped
     * object may be called; the others throw ClassCastException.
     */
    public final Object target;

    public DelegatingCallback2(Object target) {
        this.target = target;
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.fXLg((String) target);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        MapApplier.ju2Q((MapApplier) target, marker);
    }

    // Inverse of the piecewise transfer curve: power segment at or above the linear threshold, linear segment below it.
    @Override
    public double apply(double v) {
        TransferCurve params = (TransferCurve) target;
        // The power branch applies from d * c upward. For example, with a = 1, b = 0, e = 0 and
        // gamma = 2, v = 4 gives sqrt(4) = 2.
        return v >= params.d * params.c
                ? (Math.pow(v - params.e, 1.0 / params.gamma) - params.b) / params.a
                : (v - params.f) / params.c;
    }

    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets windowInsets) {
        return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) target, view, windowInsets);
    }
}
