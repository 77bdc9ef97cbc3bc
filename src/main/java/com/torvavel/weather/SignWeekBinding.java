/*
 * Wraps one weekday heading cell of the sign-in calendar. SignWeekViewHolder hands root to
 * RecyclerView as the item view and keeps textView for the day's label.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of item_sign_week: getRoot returns root.
 */
public final class SignWeekBinding implements RootViewProvider {
    public final RelativeLayout root;
    public final TextView textView;

    public SignWeekBinding(RelativeLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
