/*
 * Lifecycle listener that passes each dispatched event, with the held SettableValue and
 * StreetViewPanoramaView, on to StreetViewKt.oCUgn.
 */
package com.torvavel.weather;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.compose.streetview.StreetViewKt;

public final class StreetViewAdapter implements AttachListener {
    public final SettableValue state;
    public final StreetViewPanoramaView view;

    /**
     * Takes the view first and the state second, the reverse of the field order.
     */
    public StreetViewAdapter(StreetViewPanoramaView streetViewPanoramaView, SettableValue mutableState) {
        this.state = mutableState;
        this.view = streetViewPanoramaView;
    }

    @Override
    public final void dispatch(LifecycleOwner lifecycleOwner, Lifecycle.Event2 event) {
        StreetViewKt.oCUgn(this.state, this.view, lifecycleOwner, event);
    }
}
