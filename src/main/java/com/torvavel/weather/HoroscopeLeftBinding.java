package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding of the left tab (layout_horoscope_choose_left) of the horoscope card: getRoot returns root.
 */
public final class HoroscopeLeftBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView leftIcon;
    public final SVGAImageView leftSvga;
    /** Other names the horoscope card controller uses: the tab root, its animation and its still icon. */
    public final ConstraintLayout tabLayout;
    public final SVGAImageView activeView;
    public final ImageView inactiveView;

    public HoroscopeLeftBinding(ConstraintLayout root, ImageView leftIcon, SVGAImageView leftSvga) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.leftSvga = leftSvga;
        this.tabLayout = root;
        this.activeView = leftSvga;
        this.inactiveView = leftIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
