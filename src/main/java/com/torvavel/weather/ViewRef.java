/*
 * Weak View reference. Its constructor casts the argument, so a non-View argument throws
 * ClassCastException.
 */
package com.torvavel.weather;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference<View> {
    public ViewRef(Object view) {
        super((View) view);
    }
}
