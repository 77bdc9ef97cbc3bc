/*
 * Image target for an ImageView: each delivered resource is cast to a Drawable and shown, and a
 * non-Drawable value fails with ClassCastException.
 */
package com.torvavel.weather;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageTarget extends DrawableImageTarget2 {
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override // com.torvavel.weather.DrawableImageTarget2
    public final void setResource(Object obj) {
        Drawable drawable = (Drawable) obj;
        view.setImageDrawable(drawable);
    }
}
