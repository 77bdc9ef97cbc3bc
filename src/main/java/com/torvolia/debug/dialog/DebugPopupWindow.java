/*
 * A PopupWindow that inflates a layout into its content view, is focusable and outside-touchable,
 * and shows as a dropdown below an anchor view; the $default helpers map mask bits to wrap-content
 * sizes or zero offsets.
 */
package com.torvolia.debug.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebugPopupWindow extends PopupWindow {
    // Bits 4 and 8 of the mask select WRAP_CONTENT for width and height
    public DebugPopupWindow(Context context, int layoutResId, int width, int height, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 4 with width 300 and height 200 gives -2 by 200, i.e. a WRAP_CONTENT width
        // and the given height.
        this(context, layoutResId, (mask & 4) != 0 ? -2 : width, (mask & 8) != 0 ? -2 : height);
    }

    public static void showAtAnchor$default(DebugPopupWindow window, View anchorView, int xOffset, int yOffset,
            int mask, Object marker) {
        // Bit 2 zeroes xOffset and bit 4 zeroes yOffset; any other bits are ignored.
        window.showAtAnchor(anchorView, (mask & 2) != 0 ? 0 : xOffset, (mask & 4) != 0 ? 0 : yOffset);
    }

    public DebugPopupWindow(Context context, int layoutResId, int width, int height) {
        super(context);
        setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(null);
    }

    public final void showAtAnchor(View anchorView, int xOffset, int yOffset) {
        showAsDropDown(anchorView, xOffset, yOffset);
    }

    /**
     * 统一设置 Popup 背景样式
     */
    public final void applyBackground(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }
}
