/*
 * Abstract source of child views looked up by index, plus a check for whether any content exists.
 */
package com.torvavel.weather;

import android.view.View;

public abstract class ChildViewProvider {
    public abstract View findChildView(int index);

    public abstract boolean hasContent();
}
