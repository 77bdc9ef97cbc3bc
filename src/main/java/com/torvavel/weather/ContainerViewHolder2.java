/*
 * Base data-binding class that exposes the layout's LinearLayout container. It passes zero to
 * ViewDataBinding as the local field count.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ContainerViewHolder2 extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerViewHolder2(DataBindingComponent dataBindingComponent, View view, LinearLayout _container) {
        super(dataBindingComponent, view, 0);
        this.container = _container;
    }
}
