/*
 * Image target that shows a loaded resource by casting it to Bitmap and setting it on the wrapped
 * ImageView.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends DrawableImageTarget2 {

    @Override
    public final void setResource(Object resourceObject) {
        // A resource that is not a Bitmap fails here with ClassCastException.
        Bitmap resource = (Bitmap) resourceObject;
        view.setImageBitmap(resource);
    }

    public BitmapImageTarget(ImageView view) {
        super(view);
    }

}
