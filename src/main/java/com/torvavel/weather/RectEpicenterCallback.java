/*
 * Transition epicenter callback that returns the Rect given at construction, so every transition
 * using it centres on that area.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect epicenterRect;

    public RectEpicenterCallback(Rect rect) {
        this.epicenterRect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        return this.epicenterRect;
    }
}
