package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseCardHolder extends BaseViewHolder3 {
    public static final int DEFAULT_TYPE = 0;

    public NewsData headerModel;

    public NewsListViewModel2 footerModel;

    public final AdViewHolder4 indicatorView;

    public final LinearLayout container;

    public final View divider;

    /**
     * The root view and binding go to the base holder with a fixed 1; indicator, container and
     * divider never change afterwards.
     */
    public BaseCardHolder(BindingComponent var1, View var2, AdViewHolder4 var3, LinearLayout var4, View var5) {
        super(var2, 1, var1);
        this.indicatorView = var3;
        this.container = var4;
        this.divider = var5;
    }
}
