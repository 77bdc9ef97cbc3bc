/*
 * Runnable that applies a stored typeface and style to a TextView when run, so the change can be
 * queued and performed later.
 */
package com.torvavel.weather;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceRunnable(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
