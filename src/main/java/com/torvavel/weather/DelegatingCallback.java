/*
 * Adapts one stored target to several listener interfaces. Each interface method casts target to
 * the type it expects and forwards the call to it. The kind field is read only by construct(),
 * where it picks a Type-based or a Class-based ConstructorConstructor factory. An instance works
 * only through the interface that matches its target's type; any other path fails the cast.
 */
package com.torvavel.weather;

import android.graphics.Canvas;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.MapPropertiesNode;

import java.lang.reflect.Type;

public final class DelegatingCallback implements ObjectConstructor, com.facebook.internal.ju2Q.oCUgn, GoogleMap.OnCameraIdleListener, CanvasCompat.CanvasOperation, DoubleTransform, OnPaidEventListener {
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.torvavel.weather.DoubleTransform
    public final double apply(double d) {
        float[] fArr = States.values;
        return States.transform((CurveParams) this.target, d);
    }

    @Override // com.facebook.internal.ju2Q.oCUgn
    public final void KeS(boolean z) {
        String str = (String) this.target;
        // A false flag does nothing, and only a true flag leads to parsing the stored string.
        if (!z) {
            return;
        }
        // The stored string is parsed into a PendingItem, which is saved under its key only when
        // both header and payload are present. Any exception from parsing or saving is swallowed,
        // so this callback never throws.
        try {
            PendingItem pendingItem = new PendingItem(str);
            if (pendingItem.header != null && pendingItem.payload != null) {
                Interpolators.save(pendingItem.key, pendingItem.toString());
            }
        } catch (Exception unused) {
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Kind 0 treats target as a reflective Type and every other kind treats it as a Class, so
        // a nonzero kind with a non-Class target fails the cast.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.oeTm((Type) this.target);
            default:
                return ConstructorConstructor.EA((Class) this.target);
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        MapPropertiesNode.KeS((MapPropertiesNode) this.target);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AdMobBannerAdapter adMobBannerAdapter = (AdMobBannerAdapter) this.target;
        // The response info is read from the adapter's ad view at the moment the paid event
        // arrives.
        adMobBannerAdapter.reportPaidEvent(adValue, adMobBannerAdapter.adView.getResponseInfo());
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        NavigationView.oCUgn((NavigationView) this.target, canvas);
    }
}
