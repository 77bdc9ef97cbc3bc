/*
 * Static helpers that forward directly to the same-named MenuItem methods with no version check.
 * Those methods exist from API level 26, so callers must run on API 26 or newer. Each setter
 * returns whatever the item returns, which allows chained calls.
 */
package com.torvavel.weather;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public final class MenuItemCompat {
    /**
     * Returns the KeyEvent meta-state flags that must be held with the numeric shortcut.
     */
    public static int getNumericModifiers(MenuItem item) {
        return item.getNumericModifiers();
    }

    /**
     * alphaModifiers takes KeyEvent META_* flags, for example META_CTRL_ON, which must be held
     * together with alphaChar.
     */
    public static MenuItem setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
        return item.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static ColorStateList getIconTintList(MenuItem item) {
        return item.getIconTintList();
    }

    public static CharSequence getContentDescription(MenuItem item) {
        return item.getContentDescription();
    }

    /**
     * The mode sets how the tint list blends with the icon's own pixels.
     */
    public static MenuItem setIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
        return item.setIconTintMode(iconTintMode);
    }

    public static PorterDuff.Mode getIconTintMode(MenuItem item) {
        return item.getIconTintMode();
    }

    /**
     * numericModifiers uses the same KeyEvent META_* flags as the alphabetic shortcut.
     */
    public static MenuItem setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
        return item.setNumericShortcut(numericChar, numericModifiers);
    }

    public static MenuItem setContentDescription(MenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    public static int getAlphabeticModifiers(MenuItem item) {
        return item.getAlphabeticModifiers();
    }

    /**
     * Gives null when the item has no tooltip set.
     */
    public static CharSequence getTooltipText(MenuItem item) {
        return item.getTooltipText();
    }

    /**
     * Sets both shortcut characters and both modifier masks in one call, in place of two separate
     * setter calls.
     */
    public static MenuItem setShortcut(MenuItem item, char alphaChar, char numericChar, int alphaModifiers, int numericModifiers) {
        return item.setShortcut(alphaChar, numericChar, alphaModifiers, numericModifiers);
    }

    /**
     * The tooltip appears on long-press or hover where the platform supports it.
     */
    public static MenuItem setTooltipText(MenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }

    public static MenuItem setIconTintList(MenuItem item, ColorStateList iconTintList) {
        return item.setIconTintList(iconTintList);
    }
}
