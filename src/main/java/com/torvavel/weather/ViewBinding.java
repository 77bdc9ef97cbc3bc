/*
 * Holds the views of a layout rooted in a ConstraintLayout and exposes that root. The kind value
 * does not change the result, since both branches of getRoot return rootLayout.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBinding implements RootViewProvider {
    public final View contentView;
    public final ConstraintLayout rootLayout;
    public final TextView textView;
    public final int kind;

    public ViewBinding(ConstraintLayout constraintLayout, View view, TextView textView, int i) {
        this.kind = i;
        this.rootLayout = constraintLayout;
        this.contentView = view;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
