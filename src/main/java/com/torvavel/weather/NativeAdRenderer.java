/*
 * TradPlus native renderer that builds its ad layout from an AdContainer and registers the
 * container's views with the renderer. createAdLayoutView first marks the views clickable, then
 * sets up the container's layout and looks up its views. It passes each view it finds to the
 * matching setter and returns the container's rootView.
 */
package com.torvavel.weather;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.open.nativead.TPNativeAdRender;

public final class NativeAdRenderer extends TPNativeAdRender {
    public final AdContainer holder;

    public NativeAdRenderer(AdContainer adContainer) {
        this.holder = adContainer;
    }

    @Override
    public final ViewGroup createAdLayoutView() {
        AdContainer adContainer = this.holder;
        // Set before setupLayout and findViews, so clickable read below is true unless those calls
        // change it.
        adContainer.viewsClickable = true;
        adContainer.setupLayout(adContainer.getLayoutSource(), null);
        adContainer.findViews();
        ViewGroup viewGroup = adContainer.rootView;
        boolean clickable = adContainer.viewsClickable;
        TextView titleView = adContainer.titleView;
        // Each null check skips a view that findViews left unset.
        if (titleView != null) {
            setTitleView(titleView, clickable);
        }
        TextView subTitleView = adContainer.subTitleView;
        if (subTitleView != null) {
            setSubTitleView(subTitleView, clickable);
        }
        TextView callToActionView = adContainer.callToActionView;
        if (callToActionView != null) {
            // The call-to-action and ad choice views are always registered as clickable, and the
            // ad choices container never is, whatever the flag says.
            setCallToActionView(callToActionView, true);
        }
        ImageView iconView = adContainer.iconView;
        if (iconView != null) {
            setIconView(iconView, clickable);
        }
        ImageView imageView = adContainer.imageView;
        if (imageView != null) {
            setImageView(imageView, clickable);
        }
        TextView advertiserView = adContainer.advertiserView;
        if (advertiserView != null) {
            setAdvertiserView(advertiserView, clickable);
        }
        FrameLayout adChoicesContainer = adContainer.adChoicesContainer;
        if (adChoicesContainer != null) {
            setAdChoicesContainer(adChoicesContainer, false);
        }
        ImageView adChoiceView = adContainer.adChoiceView;
        if (adChoiceView != null) {
            setAdChoiceView(adChoiceView, true);
        }
        return viewGroup;
    }
}
