/*
 * Base of the data binding for the back-loading dialog layout. It holds only the root
 * LinearLayoutCompat and declares no bound variables.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding base of the dialog_back_loading layout; LoadingViewBinding implements it. */
public abstract class LoadingViewBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    public LoadingViewBindingBase(DataBindingComponent bindingComponent, View view, LinearLayoutCompat rootLayout) {
        // Zero locally observed fields, so no view in this layout is rebound on a data change.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
