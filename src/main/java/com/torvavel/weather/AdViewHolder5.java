/*
 * Data-binding base for an ad layout that keeps the renderer and ad container views given at
 * construction, while adInteraction and adData start null and can be reassigned.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AdViewHolder5 extends ViewDataBinding {
    public static final int DEFAULT_STYLE = 0;
    public final LinearLayout adContainer;
    public NewsData adInteraction;
    public final MediaHolder renderer;
    public BaseViewModel adData;

    public AdViewHolder5(androidx.databinding.DataBindingComponent bindingComponent, View view, MediaHolder renderer, LinearLayout adContainer) {
        // The 1 passed here is the local field count handed to ViewDataBinding.
        super(bindingComponent, view, 1);
        this.renderer = renderer;
        this.adContainer = adContainer;
    }
}
