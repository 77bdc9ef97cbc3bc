package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearBindingHolder implements RootViewProvider {
    public final Object root;
    public final Object nextButton;
    public final Object soundButton;

    public LinearBindingHolder(Object blinkyLayout, Object blinkyNextButton, Object blinkySoundButton) {
        this.root = blinkyLayout;
        this.nextButton = blinkyNextButton;
        this.soundButton = blinkySoundButton;
    }

    @Override
    public View getRoot() {
        // root is held as Object; it must be a LinearLayoutCompat, or this cast throws
        // ClassCastException.
        return (LinearLayoutCompat) this.root;
    }
}
