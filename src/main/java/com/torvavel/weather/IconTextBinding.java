/*
 * Typed holder for the purchase screen's top row: an icon beside a text, inside the
 * ConstraintLayout that getRoot returns. The int kind is stored as passed and is not interpreted
 * here.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the top row (layout_purchase_top) of activity_purchase_core: getRoot returns root.
 */
public final class IconTextBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView timelyIv;
    public final TextView timelyTv;
    public final int kind;

    public IconTextBinding(ConstraintLayout root, ImageView timelyIv, TextView timelyTv, int kind) {
        this.root = root;
        this.timelyIv = timelyIv;
        this.timelyTv = timelyTv;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
