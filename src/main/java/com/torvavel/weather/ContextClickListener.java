/*
 * Click listener that ignores which view was clicked and passes its stored Context to
 * Navigator.navigate.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

public final class ContextClickListener implements View.OnClickListener {
    public final Context context;

    public ContextClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Navigator.navigate(context);
    }
}
