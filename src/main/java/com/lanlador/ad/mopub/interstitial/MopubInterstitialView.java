/*
 * Collects the title, body, image and call-to-action views from a MoPub native interstitial view
 * handed in through the constructor, for use by BaseAdView. Lookup happens in bindViews, which
 * fills in no content. disableViews turns off the text and image views that were found, and
 * releaseAdView clears this view's children.
 */
package com.lanlador.ad.mopub.interstitial;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.lanlador.manager.base.BaseAdView;
import com.mopub.nativeads.NativeAd;

public class MopubInterstitialView extends BaseAdView<NativeAd> {
   public Button callToActionButton;
   public TextView titleTextView;
   public TextView bodyTextView;
   public ImageView logoImageView;
   public ImageView iconImageView;
   public ImageView mainImageView;

   public MopubInterstitialView(Context context, View adView, NativeAd ad, int orientation) {
      super(context, adView, ad, orientation);
   }

   @Override
   public void bindViews(View adView, NativeAd ad) {
      callToActionButton = adView.findViewById(R.id.ad_call_to_action);
      bodyTextView = adView.findViewById(R.id.ad_text);
      titleTextView = adView.findViewById(R.id.ad_title);
      // Note the cross mapping: ad_icon feeds mainImageView, while ad_body feeds iconImageView.
      mainImageView = adView.findViewById(R.id.ad_icon);
      iconImageView = adView.findViewById(R.id.ad_body);
      logoImageView = adView.findViewById(R.id.ad_logo);
   }

   @Override
   public void disableViews() {
      if (titleTextView != null) {
         titleTextView.setEnabled(false);
      }
      if (bodyTextView != null) {
         bodyTextView.setEnabled(false);
      }
      if (logoImageView != null) {
         logoImageView.setEnabled(false);
      }
      if (iconImageView != null) {
         iconImageView.setEnabled(false);
      }
      if (mainImageView != null) {
         mainImageView.setEnabled(false);
      }
   }

   @Override
   public void releaseAdView() {
      // Only removes children; the fields still point at the looked-up views afterwards.
      removeAllViews();
   }

   @Override
   public int getLayoutId() {
      // Zero is never a valid Android resource id, so no layout resource is supplied.
      return 0;
   }
}
