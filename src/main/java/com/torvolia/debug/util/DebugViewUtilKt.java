package com.torvolia.debug.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** View helpers of the debugger: show, hide and rounded backgrounds. */
public final class DebugViewUtilKt {
    private DebugViewUtilKt() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** A solid background with corners of radius px, and a 1px border of strokeColor unless it is 0. */
    public static void setRoundedBackground(View view, int solidColor, float radius, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        if (strokeColor != 0) {
            drawable.setStroke(1, strokeColor);
        }
        view.setBackground(drawable);
    }

    /** Bit 4 of mask leaves out the border. */
    public static void setRoundedBackground$default(View view, int solidColor, float radius, int strokeColor, int mask, Object marker) {
        setRoundedBackground(view, solidColor, radius, (mask & 4) != 0 ? 0 : strokeColor);
    }

    public static void setCornerBackground(View view, int solidColor, float radius) {
        setRoundedBackground(view, solidColor, radius, 0);
    }

    /** A solid background whose four corners have their own radius in px. */
    public static void setCornerBackground(View view, int solidColor, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }
}
