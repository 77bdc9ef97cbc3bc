package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding of the right tab (layout_horoscope_choose_right) of the horoscope card: getRoot returns root.
 */
public final class HoroscopeRightBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView rightIcon;
    public final SVGAImageView rightSvga;
    /** Other names the horoscope card controller uses: the tab root, its animation and its still icon. */
    public final ConstraintLayout tabLayout;
    public final SVGAImageView activeView;
    public final ImageView inactiveView;

    public HoroscopeRightBinding(ConstraintLayout root, ImageView rightIcon, SVGAImageView rightSvga) {
        this.root = root;
        this.rightIcon = rightIcon;
        this.rightSvga = rightSvga;
        this.tabLayout = root;
        this.activeView = rightSvga;
        this.inactiveView = rightIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
