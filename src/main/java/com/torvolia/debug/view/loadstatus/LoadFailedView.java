/*
 * A frame layout holding one centered, red, 18-size text view for an error message; setErrorTip
 * shows the frame with the given text, or hides it when the text is null or empty. The shorter
 * constructors pass through a bitmask constructor that fills in defaults before reaching the
 * three-argument one, which builds and adds the text view.
 */
package com.torvolia.debug.view.loadstatus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.util.DebugViewUtilKt;

public final class LoadFailedView extends FrameLayout {

    private TextView tipView;

    public LoadFailedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter((Object) context, "context");
        TextView textView = new TextView(context);
        textView.setTextSize(18.0f);
        textView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        this.tipView = textView;
        // -2 is WRAP_CONTENT in both dimensions and gravity 17 is CENTER, so the text sits in the
        // middle of the frame.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        UnitObject unitObject = UnitObject.INSTANCE;
        addView(this.tipView, layoutParams);
    }

    public LoadFailedView(Context context, AttributeSet attributeSet) {
        // Mask 4 forces the style argument to 0 while keeping the given attributes.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0; for example i2 = 6
     * from the one-argument constructor nulls both.
     */
    public LoadFailedView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public LoadFailedView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final void setErrorTip(String str) {
        // An empty string hides the view rather than showing a blank tip.
        if (str != null && str.length() != 0) {
            DebugViewUtilKt.show(this);
            TextView textView = this.tipView;
            if (textView != null) {
                textView.setText(str);
            }
        } else {
            DebugViewUtilKt.hide(this);
        }
    }
}
