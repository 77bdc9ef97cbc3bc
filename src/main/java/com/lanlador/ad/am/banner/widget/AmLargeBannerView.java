/*
 * Lays out a large native ad that adds a MediaView to the title, body, label, icon and
 * call-to-action of the default banner. bindViews looks up each child under the layout_root
 * NativeAdView, fills it from the ad and registers it. disableViews turns the stored views off,
 * and releaseAdView empties the container and detaches the media content.
 */
package com.lanlador.ad.am.banner.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlador.manager.base.BaseAdView;

/**
 * 大型广告 Banner
 */
public class AmLargeBannerView extends BaseAdView<NativeAd> {

  public ImageView iconView;
  public ImageView advertiserView;
  public TextView headlineView;
  public TextView bodyView;
  public MediaView mediaView;

  public AmLargeBannerView(Context context, NativeAd ad, int count, int platform) {
    super(context, ad, count, platform);
  }

  @Override
  public int getLayoutId() {
    return R.layout.am_banner_large;
  }

  /**
   * Returns without binding if layout_root is absent. No content is set on the media view here; it
   * is registered and set to FIT_XY so images stretch to its bounds. setNativeAd comes last so all
   * registered views are in place when the ad attaches.
   */
  @Override
  public void bindViews(View adView, NativeAd ad) {
    NativeAdView nativeAdView = (NativeAdView) findViewById(R.id.layout_root);
    if (nativeAdView == null) {
      return;
    }

    bodyView = findViewById(R.id.ad_text);
    if (bodyView != null) {
      bodyView.setText(ad.getBody());
      nativeAdView.setBodyView(bodyView);
    }

    advertiserView = findViewById(R.id.ad_label);
    if (advertiserView != null) {
      nativeAdView.setAdvertiserView(advertiserView);
    }

    headlineView = findViewById(R.id.ad_title);
    if (headlineView != null) {
      headlineView.setText(ad.getHeadline());
      nativeAdView.setHeadlineView(headlineView);
    }

    iconView = findViewById(R.id.ad_icon);
    if (ad.getIcon() != null && iconView != null) {
      iconView.setImageDrawable(ad.getIcon().getDrawable());
      nativeAdView.setIconView(iconView);
    }

    mediaView = findViewById(R.id.ad_body);
    if (mediaView != null) {
      mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
      nativeAdView.setMediaView(mediaView);
    }

    TextView callToAction = findViewById(R.id.ad_call_to_action);
    if (callToAction != null) {
      callToAction.setText(ad.getCallToAction());
      nativeAdView.setCallToActionView(callToAction);
    }
    nativeAdView.setNativeAd(ad);
  }

  /**
   * Only the views stored in fields are disabled; the call-to-action is left as it is.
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
    if (mediaView != null) {
      mediaView.setEnabled(false);
    }
  }

  /**
   * The media content is cleared and the field nulled after the children are removed, so a later
   * disableViews skips the media view.
   */
  @Override
  public void releaseAdView() {
    removeAllViews();
    if (mediaView != null) {
      mediaView.setMediaContent(null);
      mediaView = null;
    }
  }
}
