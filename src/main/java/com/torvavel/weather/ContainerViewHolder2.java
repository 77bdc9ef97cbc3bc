package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ContainerViewHolder2 extends BaseViewHolder3 {

    public final LinearLayout container;

    public ContainerViewHolder2(DataBindingComponent dataBindingComponent, View view, LinearLayout _container) {
        super(view, 0, dataBindingComponent);
        this.container = _container;
    }
}
