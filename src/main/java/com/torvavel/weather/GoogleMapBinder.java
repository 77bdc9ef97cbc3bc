/*
 * Attach listener that forwards each dispatched owner and event, together with the stored
 * controller and MapView, to GoogleMapKt.oCUgn.
 */
package com.torvavel.weather;

import com.google.android.gms.maps.MapView;
import com.google.maps.android.compose.GoogleMapKt;

public final class GoogleMapBinder implements AttachListener {
    public final SettableValue controller;
    public final MapView mapView;

    public GoogleMapBinder(MapView mapView, SettableValue controller) {
        this.controller = controller;
        this.mapView = mapView;
    }

    @Override
    public final void dispatch(VG owner, LG.oCUgn event) {
        GoogleMapKt.oCUgn(this.controller, this.mapView, owner, event);
    }
}
