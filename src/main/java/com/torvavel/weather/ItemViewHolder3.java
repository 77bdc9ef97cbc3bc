/*
 * Holds the views of one list item, a constraint layout root with an icon and two marquee text
 * lines, for direct access by whoever binds it.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;

public final class ItemViewHolder3 implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final MarqueeTextView title;
    public final MarqueeTextView subtitle;

    public ItemViewHolder3(
            ConstraintLayout root,
            ImageView icon,
            MarqueeTextView title,
            MarqueeTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Returns the layout root, so callers attach or measure the whole item through it.
        return root;
    }
}
