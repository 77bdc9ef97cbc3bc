/*
 * Binds a Facebook Audience Network native ad into the small banner layout. bindViews fills the
 * text views from the ad, installs an AdOptionsView, and hands the root, the media view and a list
 * of clickable views to registerViewForInteraction. disableViews and releaseAdView then act on the
 * views saved in fields, so they assume bindViews ran first.
 */
package com.lanlador.ad.fb.banner.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.facebook.ads.AdOptionsView;
import com.lanlador.manager.base.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class FbDefaultBannerView extends BaseAdView<com.facebook.ads.NativeAd> {

    public com.facebook.ads.MediaView mediaView;
    public TextView advertiserNameView;
    public TextView bodyView;
    public LinearLayout adOptionsContainer;

    public FbDefaultBannerView(Context context, com.facebook.ads.NativeAd nativeAd, int layoutId, int position) {
        super(context, nativeAd, layoutId, position);
    }

    @Override
    public void bindViews(View adView, com.facebook.ads.NativeAd nativeAd) {
        advertiserNameView = findViewById(R.id.ad_title);
        if(advertiserNameView != null) {
            advertiserNameView.setText(nativeAd.getAdvertiserName());
        }

        adOptionsContainer = findViewById(R.id.ad_label);
        if (adOptionsContainer != null) {
            AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeAd, null);
            // Clearing the container first means a rebind replaces the options view instead of
            // stacking a second one.
            adOptionsContainer.removeAllViews();
            adOptionsContainer.addView(adOptionsView, 0);
        }

        // Create native UI using the ad metadata.
        bodyView = findViewById(R.id.ad_text);
        if (bodyView != null){
            bodyView.setText(nativeAd.getAdBodyText());
        }

        Button nativeAdCallToAction = findViewById(R.id.ad_call_to_action);
        if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            // GONE rather than INVISIBLE, so an ad without a call to action also frees the
            // button's layout space.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.GONE);
        }

        // The media view is looked up but not filled here; the SDK renders the ad media into it
        // once it is passed to registerViewForInteraction.
        mediaView = findViewById(R.id.ad_body);

        // Views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(advertiserNameView);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(bodyView);
        clickableViews.add(adOptionsContainer);
        clickableViews.add(mediaView);

        // The SDK ties the ad to adView, draws the media into mediaView and responds to clicks on
        // the listed views.
        nativeAd.registerViewForInteraction(
                adView,
                mediaView,
                clickableViews);
    }

    @Override
    public void disableViews() {
        if (advertiserNameView != null) {
            advertiserNameView.setEnabled(false);
        }

        if (bodyView != null) {
            bodyView.setEnabled(false);
        }

        if (mediaView!= null){
            mediaView.setEnabled(false);
        }

        if (adOptionsContainer != null) {
            adOptionsContainer.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_banner;
    }

    @Override
    public void releaseAdView() {
        if (mediaView != null){
            // The media view is destroyed through the SDK before the children are removed, and the
            // field is nulled so repeat calls skip it.
            mediaView.destroy();
            mediaView = null;
        }

        removeAllViews();
    }
}
