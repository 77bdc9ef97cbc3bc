package com.torvavel.weather;

import android.view.View;

/**
 * Adds nothing to the base holder; all arguments pass through unchanged.
 */
public abstract class ViewBindingBase extends BaseViewHolder2 {
    public ViewBindingBase(View rootView, int i, Object obj) {
        super(rootView, i, obj);
    }
}
