/*
 * Accessibility view property for CharSequence values. An update is applied only when the text
 * content changes by TextUtils.equals, which also treats two nulls as equal and ignores
 * differences in span objects.
 */
package com.torvavel.weather;

import android.text.TextUtils;
import android.view.View;

public final class TextPropertyAdapter extends ViewCompat.AccessibilityViewProperty {
    public TextPropertyAdapter(int tagKey, Class type, int contentChangeType, int minimumSdk) {
        super(tagKey, type, contentChangeType, minimumSdk);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        ViewCompat.PpPU4.oeTm(view, (CharSequence) value);
    }

    @Override
    public final Object frameworkGet(View view) {
        return ViewCompat.PpPU4.KeS(view);
    }
}
