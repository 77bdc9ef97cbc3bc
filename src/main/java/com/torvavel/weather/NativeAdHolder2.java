/*
 * Renders a NativeAd into one of several ad layouts. onViewBound looks up the child views in an
 * inflated layout, and bindData fills them from the ad and registers each with the NativeAdView.
 * showAlternate turns off clicks on every held view except the call-to-action. Layout choices come
 * from fixed layout resources and from the layoutConfig of the given AdConfig2. onViewBound must
 * run before bindData, since until then adView is null and bindData does nothing.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.weather.free.forecast.dailyweather.R;

import java.util.Locale;

public final class NativeAdHolder2 extends AdViewRenderer {
    /**
     * Root view the ad is registered on, null until onViewBound finds R.id.layout_root. Each child
     * field is also null if its id is missing from the layout.
     */
    public NativeAdView adView;
    public TextView bodyView;
    public TextView callToActionView;
    public ImageView iconView;
    public MediaView mediaView;
    public TextView starRatingView;
    public TextView storeView;
    public ImageView advertiserView;
    public TextView headlineView;

    public NativeAdHolder2(Context context, BannerConfig adInfo, AdConfig2 adConfig2) {
        super(context, adInfo, adConfig2);
    }

    @Override
    public final void bindData(Object obj) {
        NativeAd ad = (NativeAd) obj;
        // Each view is filled and registered only if the layout has it, so a layout may leave any
        // of them out.
        if (this.adView != null) {
            if (this.bodyView != null) {
                this.bodyView.setText(ad.getBody());
                this.adView.setBodyView(this.bodyView);
            }
            // The advertiser view is registered but gets no content from the ad.
            if (this.advertiserView != null) {
                this.adView.setAdvertiserView(this.advertiserView);
            }
            if (this.headlineView != null) {
                this.headlineView.setText(ad.getHeadline());
                this.adView.setHeadlineView(this.headlineView);
            }
            // The icon needs both an ad icon and a view; otherwise it is left unset.
            if (ad.getIcon() != null && this.iconView != null) {
                this.iconView.setImageDrawable(ad.getIcon().getDrawable());
                this.adView.setIconView(this.iconView);
            }
            if (this.mediaView != null) {
                // FIT_XY stretches the media image to the view's bounds and ignores the aspect
                // ratio.
                this.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
                this.adView.setMediaView(this.mediaView);
            }
            // An ad without a star rating leaves the rating view unfilled and unregistered.
            if (ad.getStarRating() != null && this.starRatingView != null) {
                // One decimal in the default locale, so 4.5 shows as "4.5" or "4,5".
                this.starRatingView.setText(String.format(Locale.getDefault(), "%.1f", ad.getStarRating()));
                this.adView.setStarRatingView(this.starRatingView);
            }
            if (this.storeView != null) {
                this.storeView.setText(ad.getStore());
                this.adView.setStoreView(this.storeView);
            }
            if (this.callToActionView != null) {
                this.callToActionView.setText(ad.getCallToAction());
                this.adView.setCallToActionView(this.callToActionView);
            }
            // setNativeAd comes last, so the ad is attached after every present asset view has
            // been registered.
            this.adView.setNativeAd(ad);
        }
    }

    @Override
    public final int getDefaultLayoutId() {
        // Default ad layout; the interstitial, large and medium variants come from the getters
        // below.
        return R.layout.am_banner;
    }

    @Override
    public final IntTriple getLayoutConfig(AdConfig2 adConfig2) {
        return adConfig2.layoutConfig;
    }

    @Override
    public final int getInterstitialLayoutId() {
        return R.layout.am_interstitial;
    }

    @Override
    public final int getLargeLayoutId() {
        return R.layout.am_banner_large;
    }

    @Override
    public final int getMediumLayoutId() {
        return R.layout.am_banner_medium;
    }

    @Override
    public final void onViewBound(View view) {
        this.adView = (NativeAdView) view.findViewById(R.id.layout_root);
        this.bodyView = (TextView) view.findViewById(R.id.ad_text);
        this.advertiserView = (ImageView) view.findViewById(R.id.ad_label);
        this.headlineView = (TextView) view.findViewById(R.id.ad_title);
        this.iconView = (ImageView) view.findViewById(R.id.ad_icon);
        this.mediaView = (MediaView) view.findViewById(R.id.ad_body);
        this.callToActionView = (TextView) view.findViewById(R.id.ad_call_to_action);
        this.starRatingView = (TextView) view.findViewById(R.id.ad_rating);
        this.storeView = (TextView) view.findViewById(R.id.ad_secondary);
    }

    @Override
    public final void showAlternate() {
        // The call-to-action view is skipped, so it keeps whatever clickability it had.
        if (this.iconView != null) {
            this.iconView.setClickable(false);
        }
        if (this.advertiserView != null) {
            this.advertiserView.setClickable(false);
        }
        if (this.headlineView != null) {
            this.headlineView.setClickable(false);
        }
        if (this.bodyView != null) {
            this.bodyView.setClickable(false);
        }
        if (this.mediaView != null) {
            this.mediaView.setClickable(false);
        }
        if (this.starRatingView != null) {
            this.starRatingView.setClickable(false);
        }
        if (this.storeView != null) {
            this.storeView.setClickable(false);
        }
    }
}
