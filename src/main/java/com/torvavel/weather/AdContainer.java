package com.torvavel.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;

import java.lang.ref.WeakReference;

/**
 * The views of one TradPlus native ad (NativeAdController): layout hosts the ad, rootView is the
 * ad's own layout, chosen by the ad config's layout ids, and the other views are found in it
 * (null where the layout lacks one).
 */
public final class AdContainer {
    public final ViewGroup layout;
    public ViewGroup parentGroup;
    public BannerConfig adInfo;
    public AdConfig2 adConfig;
    public Object rendererRef;
    public Object nativeRef;
    public Object listenerRef;
    public Object mediaRef;
    public Object tpNativeRef;
    public WeakReference<Context> contextRef;
    public boolean released;
    public boolean viewsClickable;
    public ViewGroup rootView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView callToActionView;
    public ImageView iconView;
    public ImageView imageView;
    public TextView advertiserView;
    public FrameLayout adChoicesContainer;
    public ImageView adChoiceView;

    public AdContainer(Context context, BannerConfig adInfo, AdConfig2 adConfig) {
        this.contextRef = new WeakReference<>(context);
        this.adInfo = adInfo;
        this.adConfig = adConfig;
        this.layout = new FrameLayout(context);
    }

    /** Medium and large templates take their own layout id of the config, others its default one. */
    public final int getLayoutSource() {
        IntTriple ids = adConfig.layoutSpec;
        if ("medium".equals(adInfo.templateSize)) {
            return ids.startIndex;
        }
        return "large".equals(adInfo.templateSize) ? ids.endIndex : ids.total;
    }

    public final void setupLayout(int layoutId, ViewGroup parent) {
        rootView = (ViewGroup) LayoutInflater.from(layout.getContext()).inflate(layoutId, parent, false);
    }

    public final void findViews() {
        titleView = rootView.findViewById(R.id.ad_title);
        subTitleView = rootView.findViewById(R.id.ad_text);
        callToActionView = rootView.findViewById(R.id.ad_call_to_action);
        iconView = rootView.findViewById(R.id.ad_icon);
        adChoicesContainer = rootView.findViewById(R.id.ad_label);
    }
}
