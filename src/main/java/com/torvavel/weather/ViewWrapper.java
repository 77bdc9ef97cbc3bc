/*
 * Wraps one View so it can be passed where a ViewSource is expected.
 */
package com.torvavel.weather;

import android.view.View;

public final class ViewWrapper implements ViewSource {

    public final View view;

    public ViewWrapper(View view) {
        super();
        this.view = view;
    }
}
