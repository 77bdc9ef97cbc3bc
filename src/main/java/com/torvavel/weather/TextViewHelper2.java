/*
 * Sets a TextView's text only when the new string differs from what is displayed, avoiding
 * redundant setText calls.
 */
package com.torvavel.weather;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewHelper2 {
    public static void setTextIfChanged(TextView textView, String str) {
        CharSequence text = textView.getText();
        // The same reference, or null against empty text, counts as unchanged.
        if (!(str == text || (str == null && text.length() == 0))) {
            if ((Object) str instanceof Spanned) {
                if (str.equals(text)) {
                    return;
                }
            } else if ((str == null) == (text == null)) {
                if (str == null) {
                    return;
                }
                int length = str.length();
                if (length == text.length()) {
                    int i = 0;
                    // When the lengths are equal, characters are compared one by one. "12°"
                    // against a shown "12°" returns early, while "12°" against "13°" stops at
                    // index 1 and reaches setText.
                    while (i < length && str.charAt(i) == text.charAt(i)) {
                        i++;
                    }
                    if (i >= length) {
                        return;
                    }
                }
            }
            textView.setText(str);
        }
    }
}
