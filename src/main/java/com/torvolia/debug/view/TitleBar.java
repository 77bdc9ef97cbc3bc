/*
 * Drives a title bar whose children come from its layout: each setter looks up its child by id and
 * does nothing when the layout lacks it. Because of that lookup, listeners and texts only take
 * hold once the children exist. Back clicks go through KeS to the stored listener.
 */
package com.torvolia.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.debug.R;

/** Title bar of the debug screens: back button, title and an optional share button (children from its layout). */
public final class TitleBar extends RelativeLayout {
    /**
     * Read at click time, not when the click handler is attached.
     */
    private View.OnClickListener onBackListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.torvolia_debug_tv_title);
        if (titleView != null) titleView.setText(title);
    }

    public void setShareSupport(boolean support) {
        View share = findViewById(R.id.torvolia_debug_iv_share);
        if (share != null) share.setVisibility(support ? View.VISIBLE : View.GONE);
    }

    public void setOnBackListener(View.OnClickListener listener) {
        onBackListener = listener;
        View back = findViewById(R.id.torvolia_debug_iv_back);
        if (back != null) back.setOnClickListener(v -> KeS(this, v));
    }

    public void setOnShareListener(View.OnClickListener listener) {
        View share = findViewById(R.id.torvolia_debug_iv_share);
        // Share's listener and its visibility are set apart: a listener set while the button is
        // hidden works once setShareSupport(true) shows it.
        if (share != null) share.setOnClickListener(listener);
    }

    /** Back was clicked: passes the click to the back listener. */
    public static void KeS(TitleBar bar, View view) {
        if (bar.onBackListener != null) bar.onBackListener.onClick(view);
    }
}
