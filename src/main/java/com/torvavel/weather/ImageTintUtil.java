/*
 * Static helpers that read and write an ImageView's image tint list and tint mode. Each is a
 * direct call to the matching ImageView method, which is available from API 21.
 */
package com.torvavel.weather;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageTintUtil {
    public static void setTintList(ImageView view, ColorStateList list) {
        view.setImageTintList(list);
    }

    public static PorterDuff.Mode getTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
        view.setImageTintMode(mode);
    }

    public static ColorStateList getTintList(ImageView view) {
        return view.getImageTintList();
    }
}
