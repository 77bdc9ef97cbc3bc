/*
 * Banner container that builds a single ad view sized by config.templateSize and keeps it as its
 * only child. "medium" and "large" select the matching subclass factory, and any other string gets
 * the small view. Each factory receives config.alternatePercent as the display chance.
 * destroyAdView releases the view and drops the reference but does not detach it from this layout.
 */
package com.lanlador.manager.base;

import android.content.Context;
import android.widget.RelativeLayout;

import com.torvavel.weather.EventListener4;
import com.torvavel.weather.BannerConfig;

public abstract class BaseBannerView<T> extends RelativeLayout {

    public BaseAdView<T> mAdView;

    public BaseBannerView(Context context, BannerConfig config, EventListener4 adListener, T adModel) {
        super(context);
        removeAllViews();
        createAdView(config, adListener, adModel);
    }

    /**
     * 根据尺寸创建adView
     */
    public final void createAdView(BannerConfig config, EventListener4 adListener, T adModel) {

        String size = config.templateSize;

        // Switching on a String throws NullPointerException if templateSize is null.
        switch (size) {
            case "medium":
                mAdView = createMediumAdView(config.alternatePercent, adListener, adModel);
                break;
            case "large":
                mAdView = createLargeAdView(config.alternatePercent, adListener, adModel);
                break;
            default:
                mAdView = createSmallAdView(config.alternatePercent, adListener, adModel);
                break;
        }

        // A factory may return null, and then the banner stays empty.
        if (mAdView != null) {
            addView(mAdView);
        }

    }

    /**
     * 销毁adview
     */
    public final void destroyAdView() {
        // Nulling the field after release makes a repeated call do nothing.
        if (mAdView != null) {
            mAdView.releaseAdView();
            mAdView = null;
        }
    }

    /**
     * 子类实现创建小尺寸的自己的adView
     */
    public abstract BaseAdView<T> createSmallAdView(int dc, EventListener4 adListener, T adModel);

    /**
     * 子类实现创建中等尺寸的自己的adView
     */
    public abstract BaseAdView<T> createMediumAdView(int dc, EventListener4 adListener, T adModel);

    /**
     * 子类实现创建大尺寸的自己的adView
     */
    public abstract BaseAdView<T> createLargeAdView(int dc, EventListener4 adListener, T adModel);

}
