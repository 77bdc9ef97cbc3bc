/*
 * Typed holder for one hurricane row: three MarqueeTextViews for the name, the speed and a text
 * line, inside the ConstraintLayout that getRoot returns.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of item_fragment_hurricane: getRoot returns root.
 */
public final class ItemHurricaneBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final MarqueeTextView nameView;
    public final MarqueeTextView speedView;
    public final MarqueeTextView textView;
    public final int kind;

    /**
     * Stores each argument as given, including kind, without finding or changing any view.
     */
    public ItemHurricaneBinding(ConstraintLayout root, MarqueeTextView nameView, MarqueeTextView speedView, MarqueeTextView textView, int kind) {
        this.root = root;
        this.nameView = nameView;
        this.speedView = speedView;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
