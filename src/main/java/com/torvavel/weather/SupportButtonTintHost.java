/*
 * Lets callers read and set a button tint list and set its PorterDuff tint mode.
 */
package com.torvavel.weather;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintHost {
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList colorStateList);

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
