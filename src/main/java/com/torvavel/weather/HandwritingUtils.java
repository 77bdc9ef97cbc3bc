package com.torvavel.weather;

import android.widget.EditText;

public final class HandwritingUtils {

    /**
     * Marks the given EditText as a handwriting delegate.
     */
    public static void enableHandwriting(EditText editText) {
        // setIsHandwritingDelegate exists only from API level 34, so callers must check SDK_INT
        // first.
        editText.setIsHandwritingDelegate(true);
    }
}
