/*
 * Binds a Facebook Audience Network native ad into the medium banner layout. Beyond the advertiser
 * name, body, call to action, icon and main media, this layout also shows the social context and
 * sponsored label. bindViews saves each view in a field, fills the text views, adds an
 * AdOptionsView and registers everything with the SDK. disableViews and releaseAdView then rely on
 * those fields, so they should follow bindViews.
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

public class FbMediumBannerView extends BaseAdView<com.facebook.ads.NativeAd> {

    public com.facebook.ads.MediaView iconMediaView;
    public com.facebook.ads.MediaView mediaView;
    public TextView bodyView;
    public LinearLayout adOptionsContainer;
    public TextView advertiserNameView;
    public TextView socialContextView;
    public TextView sponsoredView;

    public FbMediumBannerView(Context context, com.facebook.ads.NativeAd nativeAd, int layoutId, int position) {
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
            // Removing the existing children first keeps exactly one options view after repeated
            // binds.
            adOptionsContainer.removeAllViews();
            adOptionsContainer.addView(adOptionsView, 0);
        }

        socialContextView = findViewById(R.id.ad_social);
        if (socialContextView != null){
            socialContextView.setText(nativeAd.getAdSocialContext());
        }

        Button nativeAdCallToAction = findViewById(R.id.ad_call_to_action);
        if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            // With no call to action, the button is set to GONE rather than left showing empty
            // text.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.GONE);
        }

        iconMediaView = findViewById(R.id.ad_icon);
        // Neither media view gets content here; the SDK renders the icon and the main media into
        // them during registerViewForInteraction.
        mediaView = findViewById(R.id.ad_body);

        sponsoredView = findViewById(R.id.ad_secondary);
        if (sponsoredView != null){
            // The sponsored label's wording is taken from the ad itself, so the SDK provides it
            // rather than this class.
            sponsoredView.setText(nativeAd.getSponsoredTranslation());
        }

        // Create native UI using the ad metadata.
        bodyView = findViewById(R.id.ad_text);
        if (bodyView != null){
            bodyView.setText(nativeAd.getAdBodyText());
        }

        // Views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // The social, sponsored and icon views are listed along with the others, so a tap on any
        // of them counts as an ad click.
        clickableViews.add(advertiserNameView);
        clickableViews.add(socialContextView);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(iconMediaView);
        clickableViews.add(sponsoredView);
        clickableViews.add(bodyView);
        clickableViews.add(mediaView);

        // Passing iconMediaView along with mediaView lets the SDK draw both the icon and the main
        // media, and ties click handling to the list above.
        nativeAd.registerViewForInteraction(
                adView,
                mediaView,
                iconMediaView,
                clickableViews);
    }

    @Override
    public void disableViews() {
        // Every field that bindViews sets is covered here; any of them may be null when the layout
        // lacks its id.
        if (advertiserNameView != null) {
            advertiserNameView.setEnabled(false);
        }

        if (socialContextView != null) {
            socialContextView.setEnabled(false);
        }

        if (iconMediaView != null) {
            iconMediaView.setEnabled(false);
        }

        if (sponsoredView != null) {
            sponsoredView.setEnabled(false);
        }

        if (mediaView != null) {
            mediaView.setEnabled(false);
        }

        if (bodyView != null) {
            bodyView.setEnabled(false);
        }

        if (adOptionsContainer != null) {
            adOptionsContainer.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_banner_medium;
    }

    @Override
    public void releaseAdView() {
        if (iconMediaView != null){
            // The icon media view is destroyed before the main one, and each field is nulled so a
            // repeated release skips both.
            iconMediaView.destroy();
            iconMediaView = null;
        }

        if (mediaView != null){
            mediaView.destroy();
            mediaView = null;
        }

        removeAllViews();
    }
}
