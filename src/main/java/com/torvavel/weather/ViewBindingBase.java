/*
 * Binding base that passes root view, id and object to ViewDataBinding in its expected order.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(View rootView, int i, Object obj) {
        super(obj, rootView, i);
    }
}
