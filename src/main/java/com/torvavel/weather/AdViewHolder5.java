package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AdViewHolder5 extends ViewDataBinding {
    public static final int DEFAULT_STYLE = 0;
    public final LinearLayout adContainer;
    /**
     * adInteraction and adData are mutable and start null. Only renderer and adContainer are fixed
     * at construction.
     */
    public NewsData adInteraction;
    public final AdViewHolder4 renderer;
    public AdData2 adData;

    public AdViewHolder5(ba bindingComponent, View view, AdViewHolder4 renderer, LinearLayout adContainer) {
        super(bindingComponent, view, 1);
        this.renderer = renderer;
        this.adContainer = adContainer;
    }
}
