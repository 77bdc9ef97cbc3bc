/*
 * Supplies a fixed Rect as a transition's epicenter. When that rect is empty, meaning its width or
 * height is zero or negative, it reports null instead.
 */
package com.torvavel.weather;

import android.graphics.Rect;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect rect;

    public EpicenterRectCallback(Rect epicenter) {
        this.rect = epicenter;
    }

    @Override
    public final Rect getEpicenter() {
        Rect epicenter = this.rect;
        if (epicenter.isEmpty()) {
            return null;
        }
        return epicenter;
    }
}
