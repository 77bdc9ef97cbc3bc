/*
 * Binds a native ad from the SDK to inflated layouts. It supplies banner and interstitial layout
 * ids to the base renderer, looks up the child views in onViewBound, and fills them in bindData.
 * bindData returns early when rootView is null, so onViewBound must run first. The icon image is
 * fetched asynchronously through ApiClient, while the logo and media views from the ad data
 * replace whatever their containers held. Last, the views that are present are registered with the
 * ad, and interaction events go to the listener given at construction.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class AdViewHolder extends AdViewRenderer {
    public TextView titleView;
    public TextView descriptionView;
    public TextView callToActionView;
    public ImageView iconView;
    public FrameLayout adLabelContainer;
    public FrameLayout mediaContainer;
    public ViewGroup rootView;
    /**
     * Given to registerViewForInteraction in bindData for the views registered there.
     */
    public final PAGNativeAdInteractionListener interactionListener;

    public AdViewHolder(WeatherApplication app, BannerConfig adInfo, AdConfig2 adConfig, PAGNativeAdInteractionListener listener) {
        super(app, adInfo, adConfig);
        this.interactionListener = listener;
    }

    @Override
    public final int getDefaultLayoutId() {
        return R.layout.tt_banner;
    }

    @Override
    public final int getMediumLayoutId() {
        return R.layout.tt_banner_medium;
    }

    @Override
    public final int getLargeLayoutId() {
        return R.layout.tt_banner_large;
    }

    /**
     * Reads the layout spec from the config passed in, not from the one given to the constructor.
     */
    @Override
    public final IntTriple getLayoutConfig(AdConfig2 adConfig) {
        return adConfig.layoutSpec;
    }

    @Override
    public final int getInterstitialLayoutId() {
        return R.layout.tt_interstitial;
    }

    /**
     * An id missing from the inflated layout leaves its field null. Every later use checks for
     * null, so a layout may omit any of these views.
     */
    @Override
    public final void onViewBound(View view) {
        this.rootView = view.findViewById(R.id.layout_root);
        this.titleView = (TextView) view.findViewById(R.id.ad_title);
        this.descriptionView = (TextView) view.findViewById(R.id.ad_text);
        this.callToActionView = (TextView) view.findViewById(R.id.ad_call_to_action);
        this.iconView = (ImageView) view.findViewById(R.id.ad_icon);
        this.adLabelContainer = (FrameLayout) view.findViewById(R.id.ad_label);
        this.mediaContainer = (FrameLayout) view.findViewById(R.id.ad_body);
    }

    /**
     * Turns off clicks on the label, icon, description, media and title views, but leaves the
     * call-to-action view unchanged.
     */
    @Override
    public final void showAlternate() {
        FrameLayout labelContainer = this.adLabelContainer;
        if (labelContainer != null) {
            labelContainer.setClickable(false);
        }
        ImageView iconView = this.iconView;
        if (iconView != null) {
            iconView.setClickable(false);
        }
        TextView descriptionView = this.descriptionView;
        if (descriptionView != null) {
            descriptionView.setClickable(false);
        }
        FrameLayout mediaContainer = this.mediaContainer;
        if (mediaContainer != null) {
            mediaContainer.setClickable(false);
        }
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setClickable(false);
        }
    }

    @Override
    public final void bindData(Object data) {
        // The data must be a native ad. Any other type fails this cast with ClassCastException.
        PAGNativeAd nativeAd = (PAGNativeAd) data;
        PAGNativeAdData nativeAdData = nativeAd.getNativeAdData();

        // Without a root view nothing can be registered for interaction, so no view is filled.
        if (this.rootView == null) {
            return;
        }

        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(nativeAdData.getTitle());
        }

        TextView descriptionView = this.descriptionView;
        if (descriptionView != null) {
            descriptionView.setText(nativeAdData.getDescription());
        }

        TextView callToActionView = this.callToActionView;
        if (callToActionView != null) {
            callToActionView.setText(nativeAdData.getButtonText());
        }

        // The icon is not set directly. Its URL is fetched with a GET request that has no body and
        // carries a "data" header built by buildRequestParams(null). The client's config end and
        // start values are passed to ApiCall, and the response handler gets a CallbackForwarder
        // built around the icon view.
        PAGImageItem iconItem = nativeAdData.getIcon();
        if (iconItem != null && this.iconView != null) {
            ApiClient apiClient = ApiClient.getInstance();
            String imageUrl = iconItem.getImageUrl();
            ImageView iconView = this.iconView;
            Objects.requireNonNull(iconView);
            CallbackForwarder imageCallback = new CallbackForwarder(iconView, 10);
            ApiRequest.Builder builder = new ApiRequest.Builder();
            builder.url = imageUrl;
            builder.body = null;
            builder.method = "GET";
            String payload = ApiClient.buildRequestParams(null);
            builder.headers.put("data", payload);
            ApiRequest request = new ApiRequest(builder);
            TimeRange config = apiClient.config;
            new ApiCall(request, config.end, config.start).enqueue(new ImageResponseHandler(apiClient, imageCallback));
        }

        View logoView = nativeAdData.getAdLogoView();
        if (logoView != null && this.adLabelContainer != null) {
            // Clearing first keeps a second bind of the same holder from stacking another logo.
            this.adLabelContainer.removeAllViews();
            this.adLabelContainer.addView(logoView);
        }

        if (this.mediaContainer != null) {
            PAGMediaView mediaView = nativeAdData.getMediaView();
            // Replaces any media view left from an earlier bind.
            this.mediaContainer.removeAllViews();
            this.mediaContainer.addView(mediaView);
        }

        // The media container is not in this list. Views missing from the layout go in as null and
        // are then stripped by removeAll, so only present views are registered.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(this.titleView);
        clickViews.add(this.callToActionView);
        clickViews.add(this.iconView);
        clickViews.add(this.adLabelContainer);
        clickViews.add(this.descriptionView);
        clickViews.removeAll(Collections.singleton(null));

        // The same list is passed for both view-list arguments.
        nativeAd.registerViewForInteraction(this.rootView, clickViews, clickViews, null, this.interactionListener);
    }
}
