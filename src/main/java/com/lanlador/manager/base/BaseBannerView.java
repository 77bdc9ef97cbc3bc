package com.lanlador.manager.base;

import android.content.Context;
import android.widget.RelativeLayout;

import com.torvavel.weather.AdListener;
import com.torvavel.weather.AdConfig;

public abstract class BaseBannerView<T> extends RelativeLayout {

    public BaseAdView<T> mAdView;

    public BaseBannerView(Context context, AdConfig config, AdListener adListener, T adModel) {
        super(context);
        removeAllViews();
        createAdView(config, adListener, adModel);
    }

    /**
     * 根据尺寸创建adView
     */
    public final void createAdView(AdConfig config, AdListener adListener, T adModel) {

        String size = config.getSize();

        switch (size) {
            case "medium":
                mAdView = createMediumAdView(config.getDisplayChance(), adListener, adModel);
                break;
            case "large":
                mAdView = createLargeAdView(config.getDisplayChance(), adListener, adModel);
                break;
            default:
                mAdView = createSmallAdView(config.getDisplayChance(), adListener, adModel);
                break;
        }

        if (mAdView != null) {
            addView(mAdView);
        }

    }

    /**
     * 销毁adview
     */
    public final void destroyAdView() {
        if (mAdView != null) {
            mAdView.releaseAdView();
            mAdView = null;
        }
    }

    /**
     * 子类实现创建小尺寸的自己的adView
     */
    public abstract BaseAdView<T> createSmallAdView(int dc, AdListener adListener, T adModel);

    /**
     * 子类实现创建中等尺寸的自己的adView
     */
    public abstract BaseAdView<T> createMediumAdView(int dc, AdListener adListener, T adModel);

    /**
     * 子类实现创建大尺寸的自己的adView
     */
    public abstract BaseAdView<T> createLargeAdView(int dc, AdListener adListener, T adModel);

}
