/*
 * Holds the views of a title bar so callers reach each one through a final field instead of
 * looking it up. The two constructors differ only in whether the second animation view is
 * supplied. The eight-argument form delegates to the nine-argument one, so every field is assigned
 * in one place.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding of layout_title_main: getRoot returns root. dotLayout and layoutDot name the same
 * view; triggerSvga is bound only by the nine-view constructor.
 */
public final class TitleMainBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final SVGAImageView addSvga;
    public final TextView cityName;
    public final ImageView imgH5;
    public final LinearLayout layoutDot;
    public final LinearLayout dotLayout;
    public final ImageView menuIcon;
    public final ImageView triggerDotIcon;
    public final RelativeLayout triggerLayout;
    public final SVGAImageView triggerSvga;

    public TitleMainBinding(ConstraintLayout root, SVGAImageView addSvga, TextView cityName, ImageView imgH5, LinearLayout layoutDot, ImageView menuIcon, ImageView triggerDotIcon, RelativeLayout triggerLayout) {
        // Passing null here leaves triggerSvga null, so code reading that field from a binding
        // built this way has to handle null.
        this(root, addSvga, cityName, imgH5, layoutDot, menuIcon, triggerDotIcon, triggerLayout, null);
    }

    public TitleMainBinding(ConstraintLayout root, SVGAImageView addSvga, TextView cityName, ImageView imgH5, LinearLayout layoutDot, ImageView menuIcon, ImageView triggerDotIcon, RelativeLayout triggerLayout, SVGAImageView triggerSvga) {
        this.root = root;
        this.addSvga = addSvga;
        this.cityName = cityName;
        this.imgH5 = imgH5;
        this.layoutDot = layoutDot;
        // This is assigned from the same argument as layoutDot, so both fields hold the same view
        // and any change made through one is seen through the other.
        this.dotLayout = layoutDot;
        this.menuIcon = menuIcon;
        this.triggerDotIcon = triggerDotIcon;
        this.triggerLayout = triggerLayout;
        this.triggerSvga = triggerSvga;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
