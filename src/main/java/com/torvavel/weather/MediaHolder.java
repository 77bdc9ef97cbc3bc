/*
 * Abstract ViewDataBinding base that keeps the content view given at construction and a nullable
 * hasLoaded flag, passing zero local fields to its superclass.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class MediaHolder extends ViewDataBinding {

    public final View contentView;

    public Boolean hasLoaded;

    public MediaHolder(Object component, View view, View content) {
        super(component, view, 0);
        this.contentView = content;
    }

}
