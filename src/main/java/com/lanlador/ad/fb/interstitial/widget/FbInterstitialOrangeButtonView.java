/*
 * Binds a Facebook NativeAd to the fb_interstitial_orange layout through the BaseAdView hooks.
 * bindViews looks up the title, body, call-to-action, ad-options container and two MediaViews,
 * then calls bindAdContent. bindAdContent writes the ad's text into them, installs a fresh
 * AdOptionsView and registers everything for clicks. disableViews turns the found views off, and
 * releaseAdView destroys the MediaViews. Every step tolerates views the layout does not provide.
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

public class FbInterstitialOrangeButtonView extends BaseAdView<NativeAd> {
   public LinearLayout adOptionsContainer;
   public TextView advertiserNameView;
   public TextView bodyTextView;
   public Button callToActionButton;
   public MediaView mediaView;
   public MediaView coverMediaView;

   public FbInterstitialOrangeButtonView(Context context, NativeAd ad, int tag, int orientation) {
      super(context, ad, tag, orientation);
   }

   @Override
   public void bindViews(View adView, NativeAd ad) {
      // Each lookup yields null for an id absent from the layout; the fields keep that null and
      // later code guards against it.
      this.adOptionsContainer = (LinearLayout) adView.findViewById(R.id.ad_logo);
      this.mediaView = adView.findViewById(R.id.ad_icon);
      this.coverMediaView = adView.findViewById(R.id.ad_body);
      this.callToActionButton = adView.findViewById(R.id.ad_call_to_action);
      this.bodyTextView = adView.findViewById(R.id.ad_text);
      this.advertiserNameView = adView.findViewById(R.id.ad_title);
      bindAdContent(adView, ad);
   }

   @Override
   public void disableViews() {
      if (this.advertiserNameView != null) {
         this.advertiserNameView.setEnabled(false);
      }
      if (this.bodyTextView != null) {
         this.bodyTextView.setEnabled(false);
      }
      if (this.mediaView != null) {
         this.mediaView.setEnabled(false);
      }
      if (this.coverMediaView != null) {
         this.coverMediaView.setEnabled(false);
      }
      if (this.adOptionsContainer != null) {
         this.adOptionsContainer.setEnabled(false);
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.fb_interstitial_orange;
   }

   @Override
   public void releaseAdView() {
      if (this.mediaView != null) {
         this.mediaView.destroy();
         this.mediaView = null;
      }
      if (this.coverMediaView != null) {
         this.coverMediaView.destroy();
         this.coverMediaView = null;
      }
   }

   /**
    * Expects bindViews to have stored the fields beforehand; with all of them null, only the
    * registration call runs.
    */
   public final void bindAdContent(View adView, NativeAd ad) {
      if (this.advertiserNameView != null) {
         this.advertiserNameView.setText(ad.getAdvertiserName());
      }
      if (this.callToActionButton != null) {
         this.callToActionButton.setText(ad.getAdCallToAction());
         // When hasCallToAction is false the button becomes GONE, taking no layout space, even
         // though its text was just set.
         this.callToActionButton.setVisibility(ad.hasCallToAction() ? VISIBLE : GONE);
      }
      if (this.adOptionsContainer != null) {
         // Emptying the container before adding keeps repeated binds down to one AdOptionsView.
         this.adOptionsContainer.removeAllViews();
         AdOptionsView adOptionsView = new AdOptionsView(getContext(), ad, null);
         this.adOptionsContainer.addView(adOptionsView);
      }
      if (this.bodyTextView != null) {
         this.bodyTextView.setText(ad.getAdBodyText());
      }
      // Failed lookups enter the list as null entries; nothing filters them out.
      List<View> clickableViews = new ArrayList<>();
      clickableViews.add(this.advertiserNameView);
      clickableViews.add(this.callToActionButton);
      clickableViews.add(this.adOptionsContainer);
      clickableViews.add(this.bodyTextView);
      clickableViews.add(this.mediaView);
      clickableViews.add(this.coverMediaView);
      // coverMediaView fills the media slot and mediaView the icon slot; the list supplies the
      // click targets.
      ad.registerViewForInteraction(adView, this.coverMediaView, this.mediaView, clickableViews);
   }
}
