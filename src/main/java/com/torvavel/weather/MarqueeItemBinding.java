/*
 * View binding for a row of marquee text views under a ConstraintLayout root, with one constructor
 * per layout variant. The first sets layoutKind to 1 and the second to 0; each stores its views
 * into the shared fields, so some fields hold a different view type per variant.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;

public final class MarqueeItemBinding implements ViewBinding {

    /**
     * Holds a LinearLayout for kind 1 but a GenericHolder for kind 0, which is why it is typed
     * Object.
     */
    public final Object layout;
    /**
     * 1 for the first constructor and 0 for the second; getRoot reads it.
     */
    public final int layoutKind;
    public final LinearLayout container;
    /**
     * A LinearLayout in kind 1 and a plain TextView in kind 0.
     */
    public final View infoView;
    public final ConstraintLayout root;
    public final MarqueeTextView subtitleView;
    public final MarqueeTextView tagView;
    /**
     * A MarqueeTextView in kind 1 and a plain TextView in kind 0.
     */
    public final TextView timeView;
    public final MarqueeTextView titleView;
    public final MarqueeTextView valueView;

    /**
     * Argument order here places the Object-typed layout fourth and infoView seventh; the second
     * constructor uses a different order.
     */
    public MarqueeItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, MarqueeTextView marqueeTextView, LinearLayout linearLayout2, MarqueeTextView marqueeTextView2, MarqueeTextView marqueeTextView3, LinearLayout linearLayout3, MarqueeTextView marqueeTextView4, MarqueeTextView marqueeTextView5) {
        this.layoutKind = 1;
        this.root = constraintLayout;
        this.container = linearLayout;
        this.titleView = marqueeTextView;
        this.layout = linearLayout2;
        this.subtitleView = marqueeTextView2;
        this.valueView = marqueeTextView3;
        this.infoView = linearLayout3;
        this.tagView = marqueeTextView4;
        this.timeView = marqueeTextView5;
    }

    public final View getRoot() {
        // Both branches return the same root, so layoutKind does not change the result.
        switch (this.layoutKind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * GenericHolder goes into layout, and the two TextViews fill infoView and timeView.
     */
    public MarqueeItemBinding(ConstraintLayout constraintLayout, GenericHolder genericHolder, LinearLayout linearLayout, MarqueeTextView marqueeTextView, MarqueeTextView marqueeTextView2, TextView textView, TextView textView2, MarqueeTextView marqueeTextView3, MarqueeTextView marqueeTextView4) {
        this.layoutKind = 0;
        this.root = constraintLayout;
        this.layout = genericHolder;
        this.container = linearLayout;
        this.titleView = marqueeTextView;
        this.subtitleView = marqueeTextView2;
        this.infoView = textView;
        this.timeView = textView2;
        this.valueView = marqueeTextView3;
        this.tagView = marqueeTextView4;
    }
}
