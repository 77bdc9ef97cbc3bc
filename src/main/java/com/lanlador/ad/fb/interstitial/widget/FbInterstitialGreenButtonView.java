/*
 * Shows a Facebook NativeAd in the fb_interstitial_green layout as a BaseAdView subclass.
 * bindViews stores the layout's child views in public fields and then calls bindAdContent, which
 * fills the text, builds the ad-options view and registers the views for clicks. That order
 * matters, because bindAdContent reads only those fields. disableViews and releaseAdView later act
 * on the same fields, and each skips any field that is null.
 */
package com.lanlador.ad.fb.interstitial.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lanlador.manager.base.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class FbInterstitialGreenButtonView extends BaseAdView<NativeAd> {
   public TextView advertiserNameView;
   public TextView bodyTextView;
   public Button callToActionButton;
   public LinearLayout adOptionsContainer;
   public MediaView mediaView;
   public MediaView coverMediaView;

   public FbInterstitialGreenButtonView(Context context, NativeAd ad, int tag, int orientation) {
      super(context, ad, tag, orientation);
   }

   @Override
   public void bindViews(View adView, NativeAd ad) {
      // findViewById returns null when the inflated layout lacks an id, which is why every later
      // use of these fields checks for null first.
      adOptionsContainer = adView.findViewById(R.id.ad_logo);
      mediaView = adView.findViewById(R.id.ad_icon);
      coverMediaView = adView.findViewById(R.id.ad_body);
      callToActionButton = adView.findViewById(R.id.ad_call_to_action);
      bodyTextView = adView.findViewById(R.id.ad_text);
      advertiserNameView = adView.findViewById(R.id.ad_title);
      bindAdContent(adView, ad);
   }

   @Override
   public void disableViews() {
      if (advertiserNameView != null) {
         advertiserNameView.setEnabled(false);
      }
      if (bodyTextView != null) {
         bodyTextView.setEnabled(false);
      }
      if (mediaView != null) {
         mediaView.setEnabled(false);
      }
      if (coverMediaView != null) {
         coverMediaView.setEnabled(false);
      }
      if (adOptionsContainer != null) {
         adOptionsContainer.setEnabled(false);
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.fb_interstitial_green;
   }

   @Override
   public void releaseAdView() {
      if (mediaView != null) {
         mediaView.destroy();
         mediaView = null;
      }
      if (coverMediaView != null) {
         coverMediaView.destroy();
         coverMediaView = null;
      }
   }

   /**
    * Relies on bindViews having filled the fields first; if none were found, only the click
    * registration runs.
    */
   public final void bindAdContent(View adView, NativeAd ad) {
      if (advertiserNameView != null) {
         advertiserNameView.setText(ad.getAdvertiserName());
      }
      if (callToActionButton != null) {
         callToActionButton.setText(ad.getAdCallToAction());
         // GONE hides the button and frees its space when the ad reports no call to action, though
         // its text is still set.
         callToActionButton.setVisibility(ad.hasCallToAction() ? VISIBLE : GONE);
      }
      if (adOptionsContainer != null) {
         // Clearing the container first keeps a repeated bind from stacking a second ad-options
         // view.
         this.adOptionsContainer.removeAllViews();
         AdOptionsView adOptionsView = new AdOptionsView(getContext(), ad, null);
         adOptionsContainer.addView(adOptionsView);
      }
      if (bodyTextView != null) {
         bodyTextView.setText(ad.getAdBodyText());
      }
      // Entries are added without checks, so a view missing from the layout becomes a null entry.
      List<View> clickableViews = new ArrayList<>();
      clickableViews.add(advertiserNameView);
      clickableViews.add(callToActionButton);
      clickableViews.add(adOptionsContainer);
      clickableViews.add(bodyTextView);
      clickableViews.add(mediaView);
      clickableViews.add(coverMediaView);
      // The cover MediaView is passed as the main media view and the ad_icon MediaView as the icon
      // view, with all six fields as click targets.
      ad.registerViewForInteraction(adView, coverMediaView, mediaView, clickableViews);
   }
}
