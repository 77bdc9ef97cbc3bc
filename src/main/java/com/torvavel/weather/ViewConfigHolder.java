/*
 * Wraps a ViewConfiguration given at construction and exposes it as a final public field.
 */
package com.torvavel.weather;

import android.view.ViewConfiguration;

public final class ViewConfigHolder {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigHolder(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

}
