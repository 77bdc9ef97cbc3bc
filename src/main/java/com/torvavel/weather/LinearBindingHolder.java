/*
 * View-binding-style holder that keeps a root and two child objects untyped. getRoot casts the
 * root to LinearLayoutCompat, so anything else passed as root fails there with a
 * ClassCastException.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearBindingHolder implements RootViewProvider {
    public final Object root;
    public final Object first;
    public final Object second;

    public LinearBindingHolder(Object blinkyLayout, Object blinkyNextButton, Object blinkySoundButton) {
        this.root = blinkyLayout;
        this.first = blinkyNextButton;
        this.second = blinkySoundButton;
    }

    @Override
    public View getRoot() {
        return (LinearLayoutCompat) this.root;
    }
}
