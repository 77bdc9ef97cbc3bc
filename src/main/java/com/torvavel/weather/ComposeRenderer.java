/*
 * Captures every argument of one EarthquakeMap.render call so the call can be replayed later as a
 * Function2 that takes a Composer and an int. The constructor stores each argument once, and each
 * invoke passes them through unchanged with freshly derived flags. Because the fields are final,
 * repeated invocations always render the same markers, state and callbacks.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;

import java.util.List;

public final class ComposeRenderer implements Function2 {
    public final List markers;
    public final boolean enabled;
    public final EarthquakeData properties;
    public final CameraPositionState cameraPositionState;
    public final LatLng center;
    public final Function0 onMarkerClick;
    public final Function1 content;
    public final Function0 onMapClick;
    public final Function0 onMapLoaded;
    /**
     * Flag bits fixed at construction; invoke never changes this field but derives a new value
     * from it on every call.
     */
    public final int changed;

    public ComposeRenderer(List markers, boolean enabled, EarthquakeData properties, CameraPositionState cameraPositionState, LatLng center, Function0 onMarkerClick, Function1 content, Function0 onMapClick, Function0 onMapLoaded, int changed) {
        this.markers = markers;
        this.enabled = enabled;
        this.properties = properties;
        this.cameraPositionState = cameraPositionState;
        this.center = center;
        this.onMarkerClick = onMarkerClick;
        this.content = content;
        this.onMapClick = onMapClick;
        this.onMapLoaded = onMapLoaded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on before updateChangedFlags, e.g. a stored changed of 0 passes
        // 1 and a stored 6 passes 7.
        int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
        EarthquakeMap.render(markers, enabled, properties, cameraPositionState, center, onMarkerClick, content, onMapClick, onMapLoaded, composer, updatedChanged);
        // The Unit singleton is returned because the Function2 result carries no value.
        return UnitObject.INSTANCE;
    }
}
