/*
 * Wraps a TextView's emoji support, and each method forwards to the EmojiTextViewHelper's impl.
 * loadAttributes reads a boolean style attribute at index 14 of AttrResourceIds.themeIds, with
 * true as the default when it is absent. It then enables or disables emoji handling to match.
 */
package com.torvavel.weather;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHelper {
    public final EmojiTextViewHelper emojiHelper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.emojiHelper = new EmojiTextViewHelper(textView);
    }

    public void setEnabled(boolean enabled) {
        this.emojiHelper.impl.setEnabled(enabled);
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attrs, AttrResourceIds.themeIds, defStyleAttr, 0);
        boolean z;
        try {
            z = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even if getBoolean throws. setEnabled
            // runs only after the array is released.
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public boolean isEnabled() {
        return this.emojiHelper.impl.isEnabled();
    }

    public void setEnabledInternal(boolean enabled) {
        this.emojiHelper.impl.setEnabledInternal(enabled);
    }

    public InputFilter[] processFilters(InputFilter[] filters) {
        return this.emojiHelper.impl.getFilters(filters);
    }
}
