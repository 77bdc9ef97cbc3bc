package com.torvavel.weather;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen it is given: the search screen's back button (1) and the widgets guide's
 * close icon (4).
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickHandler3(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) target).finish();
    }
}
