package com.torvolia.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.torvolia.debug.R;

/** A thin line between the rows of a fold list, in dividerColor (a colour resource). */
public final class FoldDividerView extends View {

    public FoldDividerView(Context context, AttributeSet attrs, int defStyleAttr, int dividerColor, int marginStart) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(getResources().getColor(dividerColor));
        setPadding(marginStart, 0, 0, 0);
    }

    /** Bits 2, 4, 8 and 16 of mask leave those arguments at their defaults. */
    public FoldDividerView(Context context, AttributeSet attrs, int defStyleAttr, int dividerColor, int marginStart,
                           int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr,
                (mask & 8) != 0 ? R.color.torvolia_debug_EAEAEA : dividerColor, (mask & 16) != 0 ? 0 : marginStart);
    }

    public FoldDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 0, 28, null);
    }
}
