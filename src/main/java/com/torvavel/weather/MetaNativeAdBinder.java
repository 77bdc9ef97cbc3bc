/*
 * Shows an Audience Network NativeAd in one of several layouts. The layout-id getters pick a
 * resource, onViewBound finds the ad views by id, and bindData fills in text, installs an
 * AdOptionsView and registers clickable views with the ad. onViewBound must run before bindData,
 * since bindData does nothing while rootLayout is null. showAlternate can then turn off clicks on
 * most bound views.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class MetaNativeAdBinder extends AdViewRenderer {
    public MediaView adBodyView;
    public MediaView adIconView;
    public ImageView adLabelView;
    public NativeAdLayout rootLayout;
    public TextView titleView;
    public TextView adText;
    public TextView callToActionView;
    public TextView ratingView;
    public TextView secondaryView;
    public FrameLayout adOptionsContainer;

    @Override
    public int getDefaultLayoutId() {
        return R.layout.meta_banner;
    }

    @Override
    public int getLargeLayoutId() {
        return R.layout.meta_banner_large;
    }

    @Override
    public int getMediumLayoutId() {
        return R.layout.meta_banner_medium;
    }

    @Override
    public IntTriple getLayoutConfig(AdConfig2 adLayoutBuild) {
        // Returns null, so this renderer supplies no layout config for any AdConfig2.
        return null;
    }

    @Override
    public int getInterstitialLayoutId() {
        return R.layout.meta_interstitial;
    }

    @Override
    public void showAlternate() {
        MediaView iv = adIconView;
        if (iv != null) {
            iv.setClickable(false);
        }
        ImageView img = adLabelView;
        if (img != null) {
            img.setClickable(false);
        }
        TextView tv = titleView;
        if (tv != null) {
            tv.setClickable(false);
        }
        TextView tv1 = adText;
        if (tv1 != null) {
            tv1.setClickable(false);
        }
        MediaView ad_body = adBodyView;
        if (ad_body != null) {
            ad_body.setClickable(false);
        }
        TextView tv2 = ratingView;
        if (tv2 != null) {
            tv2.setClickable(false);
        }
        TextView tv3 = secondaryView;
        if (tv3 != null) {
            tv3.setClickable(false);
        }
        FrameLayout bad = adOptionsContainer;
        if (bad != null) {
            bad.setClickable(false);
        }
    }


    @Override // com.torvavel.weather.AdViewRenderer
    public void onViewBound(View view) {
        // An id missing from the inflated layout leaves its field null, and every later step skips
        // null views.
        rootLayout = view.findViewById(R.id.layout_root);
        adText = view.findViewById(R.id.ad_text);
        adLabelView = view.findViewById(R.id.ad_label);
        titleView = view.findViewById(R.id.ad_title);
        adIconView = view.findViewById(R.id.ad_icon);
        adBodyView = view.findViewById(R.id.ad_body);
        callToActionView = view.findViewById(R.id.ad_call_to_action);
        ratingView = view.findViewById(R.id.ad_rating);
        secondaryView = view.findViewById(R.id.ad_secondary);
        adOptionsContainer = view.findViewById(R.id.na_ad_option);
    }

    public MetaNativeAdBinder(Context context, BannerConfig adInfo, AdConfig2 adConfig) {
        super(context, adInfo, adConfig);
    }

    @Override
    public void bindData(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        if (rootLayout == null) {
            return;
        }
        ArrayList<View> clickListenerViews = new ArrayList<>();
        if (nativeAd != null) {
            // Unregisters the ad's earlier view registration before it is registered again at the
            // end.
            nativeAd.unregisterView();
        }
        ViewGroup ad_option = adOptionsContainer;
        if (ad_option != null) {
            clickListenerViews.add(ad_option);
        }
        // The AdOptionsView is built even without a container; when a container exists, its old
        // children are removed and the new view goes in at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, rootLayout);
        if (ad_option != null) {
            ad_option.removeAllViews();
        }
        if (ad_option != null) {
            ad_option.addView(adOptionsView, 0);
        }
        MediaView ad_icon = adIconView;
        if (ad_icon != null) {
            clickListenerViews.add(ad_icon);
        }
        MediaView ad_body = this.adBodyView;
        if (ad_body != null) {
            clickListenerViews.add(ad_body);
        }
        TextView ad_cta = this.callToActionView;
        if (ad_cta != null) {
            clickListenerViews.add(ad_cta);
        }
        TextView si = this.titleView;
        if (si != null) {
            // The title shows the advertiser name and the text view shows the body text; both are
            // set to null when there is no ad.
            si.setText(nativeAd != null ? nativeAd.getAdvertiserName() : null);
        }
        TextView si2 = adText;
        if (si2 != null) {
            si2.setText(nativeAd != null ? nativeAd.getAdBodyText() : null);
        }
        TextView title = this.titleView;
        if (title != null) {
            clickListenerViews.add(title);
        }
        TextView description = adText;
        if (description != null) {
            clickListenerViews.add(description);
        }
        TextView tv = ad_cta;
        if (tv != null) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden call-to-action still keeps
            // its space in the layout.
            tv.setVisibility(nativeAd != null && nativeAd.hasCallToAction() ? 0 : 4);
        }
        TextView cta = ad_cta;
        if (cta != null) {
            cta.setText(nativeAd != null ? nativeAd.getAdCallToAction() : null);
        }
        if (nativeAd != null) {
            ViewGroup root = rootLayout;
            // Registers the root's first child as the ad view, together with the media and icon
            // views and the collected list. That list holds whichever of the options container,
            // icon, media, call-to-action, title and text views exist. The rating and secondary
            // views are neither filled in nor registered.
            nativeAd.registerViewForInteraction(root != null ? root.getChildAt(0) : null, ad_body, ad_icon, clickListenerViews);
        }
    }
}
