package com.torvavel.weather;

import android.view.View;

/**
 * hasLoaded is a Boolean, so null is a third state beside true and false.
 */
public abstract class MediaHolder extends BaseViewHolder2 {

    public final View contentView;

    public Boolean hasLoaded;

    public MediaHolder(ba component, View view, View content) {
        super(view, 0, component);
        this.contentView = content;
    }

}
