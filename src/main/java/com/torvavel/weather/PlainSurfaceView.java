/*
 * SurfaceView subclass that adds only a one-argument context constructor.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.SurfaceView;

public class PlainSurfaceView extends SurfaceView {

    public PlainSurfaceView(Context context) {
        super(context);
    }

}
