/*
 * Returns the boolean result of DeviceUtils.startDragAndDrop for the view and drag shadow.
 */
package com.torvavel.weather;

import android.view.View;

public final class ViewPrivacyChecker {

    public static final ViewPrivacyChecker INSTANCE = new ViewPrivacyChecker();

    public final boolean isVisibleEnough(View view, PlaceholderHolder placeholderHolder, View.DragShadowBuilder data) {
        // The getClass call only forces a null check: a null placeholderHolder throws
        // NullPointerException.
        placeholderHolder.getClass();
        return DeviceUtils.startDragAndDrop(view, data);
    }
}
