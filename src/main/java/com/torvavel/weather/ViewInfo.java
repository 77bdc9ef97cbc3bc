/*
 * Records a view reference, its canonical class name and a type that is always ViewType.OTHER.
 */
package com.torvavel.weather;

import android.view.View;

public final class ViewInfo {
    public final String className;
    public final ViewRef viewHelper;
    public final ViewType viewType;

    public ViewInfo(View view) {
        ViewType type = ViewType.OTHER;
        this.viewHelper = new ViewRef(view);
        // getCanonicalName returns null for anonymous or local view classes.
        this.className = view.getClass().getCanonicalName();
        this.viewType = type;
    }
}
