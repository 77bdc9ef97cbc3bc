/*
 * Lays out a compact native ad with call-to-action, label image, body text, title and icon, and
 * registers each child it finds with the ad's NativeAdView so the SDK treats that child as the
 * matching asset. bindViews fills and registers the views, disableViews turns the stored ones off,
 * and releaseAdView empties the container.
 */
package com.lanlador.ad.am.banner.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlador.manager.base.BaseAdView;

/**
 * 默认广告banner
 */
public class AmDefaultBannerView extends BaseAdView<NativeAd> {

  /**
   * Set by bindViews, these stay null before binding or when the layout lacks the id, which is why
   * disableViews checks each one.
   */
  public ImageView advertiserView;
  public ImageView iconView;
  public TextView headlineView;
  public TextView bodyView;

  public AmDefaultBannerView(Context context, NativeAd ad, int count, int platform) {
    super(context, ad, count, platform);
  }

  @Override
  public int getLayoutId() {
    return R.layout.am_banner;
  }

  /**
   * Without the layout_root NativeAdView nothing is bound. Every other child is optional and is
   * skipped if absent, and the icon is also skipped when the ad has none. setNativeAd runs last so
   * every asset view is registered before the ad is attached.
   */
  @Override
  public void bindViews(View adView, NativeAd ad) {
    NativeAdView nativeAdView = (NativeAdView) findViewById(R.id.layout_root);
    if (nativeAdView == null) {
      return;
    }
    TextView callToActionView = (TextView) findViewById(R.id.ad_call_to_action);
    if (callToActionView != null) {
      callToActionView.setText(ad.getCallToAction());
      nativeAdView.setCallToActionView(callToActionView);
    }
    advertiserView = (ImageView) findViewById(R.id.ad_label);
    if (advertiserView != null) {
      nativeAdView.setAdvertiserView(advertiserView);
    }
    bodyView = (TextView) findViewById(R.id.ad_text);
    if (bodyView != null) {
      bodyView.setText(ad.getBody());
      nativeAdView.setBodyView(bodyView);
    }
    headlineView = (TextView) findViewById(R.id.ad_title);
    if (headlineView != null) {
      headlineView.setText(ad.getHeadline());
      nativeAdView.setHeadlineView(headlineView);
    }
    iconView = (ImageView) findViewById(R.id.ad_icon);
    if (ad.getIcon() != null && iconView != null) {
      iconView.setImageDrawable(ad.getIcon().getDrawable());
      nativeAdView.setIconView(iconView);
    }
    nativeAdView.setNativeAd(ad);
  }

  @Override
  public void releaseAdView() {
    removeAllViews();
  }

  /**
   * The call-to-action view is not kept in a field, so it is left enabled here.
   */
  @Override
  public void disableViews() {
    if (iconView != null) {
      iconView.setEnabled(false);
    }
    if (advertiserView != null) {
      advertiserView.setEnabled(false);
    }
    if (headlineView != null) {
      headlineView.setEnabled(false);
    }
    if (bodyView != null) {
      bodyView.setEnabled(false);
    }
  }
}
