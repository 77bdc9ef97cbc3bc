/*
 * One shared LayoutParams whose width and height are both -2, ViewGroup.LayoutParams.WRAP_CONTENT.
 */
package com.torvavel.weather;

import android.view.ViewGroup;

public final class WrapContentParams {
    public static final ViewGroup.LayoutParams LAYOUT_WRAP_CONTENT;

    static {
        LAYOUT_WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);
    }
}
