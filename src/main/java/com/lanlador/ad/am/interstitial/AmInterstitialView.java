/*
 * Fills an AdMob native ad layout with the ad's assets and registers each asset view on the
 * NativeAdView root so the SDK can track it. bindViews looks views up by id and skips any the
 * layout lacks. It stores most of them in public fields. disableViews later turns those stored
 * views off, and releaseAdView clears the media content, so both depend on bindViews having run
 * first.
 */
package com.lanlador.ad.am.interstitial;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlador.manager.base.BaseAdView;

import java.util.Locale;

public class AmInterstitialView extends BaseAdView<NativeAd> {

    public TextView headlineView;
    public TextView bodyView;
    public TextView storeView;
    public TextView starRatingView;
    public ImageView advertiserView;
    public ImageView iconView;
    public MediaView mediaView;

    public AmInterstitialView(Context context, NativeAd nativeAd, int layoutId, int position) {
        super(context, nativeAd, layoutId, position);
    }

    @Override
    public void bindViews(View adView, NativeAd nativeAd) {
        // Every asset is registered on this root, so without it nothing is bound and the view
        // fields keep their previous values, which are null on a first bind.
        NativeAdView nativeAdView = findViewById(R.id.layout_root);
        if (nativeAdView == null){
            return;
        }
        mediaView = findViewById(R.id.ad_body);
        if (mediaView != null){
            nativeAdView.setMediaView(mediaView);
        }

        iconView = findViewById(R.id.ad_icon);
        // The ad's icon and the icon view must both exist; an ad with no icon leaves the view
        // empty and unregistered.
        if (nativeAd.getIcon() != null && iconView != null){
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.setIconView(iconView);
        }

        headlineView = findViewById(R.id.ad_title);
        if (headlineView != null){
            headlineView.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(headlineView);
        }

        // The advertiser view is registered with the root but gets no content in this method.
        advertiserView = findViewById(R.id.ad_label);
        if (advertiserView != null) {
            nativeAdView.setAdvertiserView(advertiserView);
        }

        starRatingView = findViewById(R.id.ad_rating);
        // An ad without a star rating leaves the rating view unfilled and unregistered.
        if (nativeAd.getStarRating() != null && starRatingView != null){
            // Rounds to one decimal in the device locale, so a rating of 3.96 shows as "4.0", or
            // as "4,0" where a comma is the decimal mark.
            starRatingView.setText(String.format(Locale.getDefault(),"%.1f",nativeAd.getStarRating()));
            nativeAdView.setStarRatingView(starRatingView);
        }

        storeView = findViewById(R.id.ad_secondary);
        if (storeView != null){
            storeView.setText(nativeAd.getStore());
            nativeAdView.setStoreView(storeView);
        }

        bodyView = findViewById(R.id.ad_text);
        if (bodyView != null){
            bodyView.setText(nativeAd.getBody());
            nativeAdView.setBodyView(bodyView);
        }

        // Held only in a local variable, so disableViews, which works from the fields, does not
        // touch it.
        TextView callToActionView = findViewById(R.id.ad_call_to_action);
        if (callToActionView != null) {
            callToActionView.setText(nativeAd.getCallToAction());
            nativeAdView.setCallToActionView(callToActionView);
        }

        // Runs after every set*View call, so the ad is attached to the root with all of its asset
        // views already registered.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public void disableViews() {
        // Each stored view is checked for null because bindViews leaves a field null when the
        // layout lacks that id or when it returned early.
        if (mediaView != null){
            mediaView.setEnabled(false);
        }

        if (iconView != null){
            iconView.setEnabled(false);
        }

        if (headlineView != null) {
            headlineView.setEnabled(false);
        }

        if (advertiserView != null) {
            advertiserView.setEnabled(false);
        }

        if (starRatingView!= null) {
            starRatingView.setEnabled(false);
        }

        if (bodyView!= null) {
            bodyView.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.am_interstitial;
    }

    @Override
    public void releaseAdView() {
        // Clearing the media content and then the field makes a second call do nothing.
        if (mediaView != null){
            mediaView.setMediaContent(null);
            mediaView = null;
        }
    }
}
