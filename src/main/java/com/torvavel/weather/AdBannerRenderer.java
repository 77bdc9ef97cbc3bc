/*
 * Renders a native ad into one of four layouts supplied to the AdViewRenderer base. onViewBound
 * looks up the ad slots in the inflated view. bindData fills each slot it found from the ad's
 * material and registers that slot in both prepareInfo and clickViewList. showAlternate turns
 * clickability off again. The slot fields are state shared between these calls, so bindData only
 * binds slots that onViewBound located, and a slot whose id is absent from the layout stays null
 * and is skipped by every method.
 */
package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.R;

/**
 * Binds a TorvoLia native ad into the banner and interstitial ad layouts.
 */
public final class AdBannerRenderer extends com.torvavel.weather.AdViewRenderer {
   public android.widget.FrameLayout mainImageContainer;
   public android.widget.FrameLayout logoContainer;
   public android.widget.TextView descText;
   public android.widget.TextView ctaText;
   public android.widget.FrameLayout iconContainer;
   public android.widget.TextView titleText;
   public android.widget.TextView socialText;
   /**
    * Collects the bound views by role; it is created once and reused by every bindData call on
    * this renderer.
    */
   public final com.torvolia.nativead.api.TUNativePrepareInfo prepareInfo = new com.torvolia.nativead.api.TUNativePrepareInfo();
   /**
    * Plain list of every slot bound by bindData, handed to prepareInfo at the end of binding.
    */
   public final java.util.ArrayList clickViewList = new java.util.ArrayList();

   @Override
   public int getLargeLayoutId() {
      return R.layout.at_banner_large;
   }

   @Override
   public int getMediumLayoutId() {
      return R.layout.at_banner_medium;
   }

   @Override
   public int getDefaultLayoutId() {
      return R.layout.at_banner;
   }

   @Override
   public int getInterstitialLayoutId() {
      return R.layout.at_interstitial;
   }

   @Override
   public void onViewBound(final android.view.View view) {
      // findViewById returns null when the chosen layout lacks an id, which is why every later
      // method checks each slot for null before using it.
      this.ctaText = (android.widget.TextView) view.findViewById(R.id.ad_call_to_action);
      this.descText = (android.widget.TextView) view.findViewById(R.id.ad_text);
      this.titleText = (android.widget.TextView) view.findViewById(R.id.ad_title);
      this.iconContainer = (android.widget.FrameLayout) view.findViewById(R.id.ad_icon);
      this.mainImageContainer = (android.widget.FrameLayout) view.findViewById(R.id.ad_body);
      this.socialText = (android.widget.TextView) view.findViewById(R.id.ad_social);
      this.logoContainer = (android.widget.FrameLayout) view.findViewById(R.id.ad_logo);
   }

   @Override
   public void bindData(final Object ad) {
      // The ad must be a TorvoLia NativeAd; any other object throws ClassCastException here.
      com.torvolia.nativead.api.NativeAd nativeAd = (com.torvolia.nativead.api.NativeAd) ad;
      com.torvolia.core.api.ITUThirdPartyMaterial adMaterial = nativeAd.getAdMaterial();
      // Each text slot gets its text and is then registered both under its role and as a click
      // view; the title, description and social slots follow the same pattern.
      if (ctaText != null) {
         ctaText.setText(adMaterial.getCallToActionText());
         prepareInfo.setCtaView(ctaText);
         clickViewList.add(ctaText);
      }
      if (titleText != null) {
         titleText.setText(adMaterial.getTitle());
         prepareInfo.setTitleView(titleText);
         clickViewList.add(titleText);
      }
      if (descText != null) {
         descText.setText(adMaterial.getDescriptionText());
         prepareInfo.setDescView(descText);
         clickViewList.add(descText);
      }
      // The ad's own icon view is preferred; only when it gives none is an image view built from
      // the icon URL.
      if (iconContainer != null) {
         android.view.View view = adMaterial.getAdIconView();
         if (view == null) {
            com.torvolia.nativead.api.TUNativeImageView iconImage = new com.torvolia.nativead.api.TUNativeImageView(this.context);
            iconImage.setImage(adMaterial.getIconImageUrl());
            iconContainer.addView(iconImage);
         } else {
            iconContainer.addView(view);
         }
         clickViewList.add(iconContainer);
         prepareInfo.setIconView(iconContainer);
      }
      if (socialText != null) {
         socialText.setText(adMaterial.getAdFrom());
         clickViewList.add(socialText);
         prepareInfo.setAdFromView(socialText);
      }
      // Media is chosen in order: the material's media view, else an image view loaded from the
      // video URL, else one loaded from the main image URL; for example, an ad with no media view
      // and an empty video URL shows its main image.
      if (mainImageContainer != null) {
         android.view.View mediaView = adMaterial.getAdMediaView();
         if (mediaView != null) {
            mainImageContainer.addView(mediaView);
         } else if (!android.text.TextUtils.isEmpty(adMaterial.getVideoUrl())) {
            com.torvolia.nativead.api.TUNativeImageView image2 = new com.torvolia.nativead.api.TUNativeImageView(this.context);
            image2.setImage(adMaterial.getVideoUrl());
            mainImageContainer.addView(image2);
         } else {
            com.torvolia.nativead.api.TUNativeImageView image3 = new com.torvolia.nativead.api.TUNativeImageView(this.context);
            image3.setImage(adMaterial.getMainImageUrl());
            mainImageContainer.addView(image3);
         }
         clickViewList.add(mainImageContainer);
         prepareInfo.setMainImageView(mainImageContainer);
      }
      if (logoContainer != null) {
         android.view.View logoView = adMaterial.getAdLogoView();
         // With no logo view and no logo bitmap, nothing is added, yet the empty container is
         // still registered below.
         if (logoView == null) {
            android.widget.ImageView logoImage = new com.torvolia.nativead.api.TUNativeImageView(this.context);
            android.graphics.Bitmap adLogo = adMaterial.getAdLogo();
            if (adLogo != null) {
               logoImage.setImageBitmap(adLogo);
               logoContainer.addView(logoImage);
            }
         } else {
            logoContainer.addView(logoView);
         }
         clickViewList.add(logoContainer);
         prepareInfo.setAdLogoView(logoContainer);
      }
      // Set after every slot is added, so the list holds all bound slots in the order cta, title,
      // description, icon, social, media, logo.
      prepareInfo.setClickViewList(clickViewList);
   }

   /**
    * Makes every slot except the call-to-action view non-clickable; ctaText keeps whatever
    * clickability it had.
    */
   @Override
   public void showAlternate() {
      if (titleText != null) {
         titleText.setClickable(false);
      }
      if (descText != null) {
         descText.setClickable(false);
      }
      android.widget.FrameLayout icon = iconContainer;
      if (icon != null) {
         icon.setClickable(false);
      }
      android.widget.TextView social = socialText;
      if (social != null) {
         social.setClickable(false);
      }
      android.widget.FrameLayout mainImage = mainImageContainer;
      if (mainImage != null) {
         mainImage.setClickable(false);
      }
      android.widget.FrameLayout logo = logoContainer;
      if (logo != null) {
         logo.setClickable(false);
      }
   }

   public AdBannerRenderer(final com.torvavel.forecast.WeatherApplication application, final com.torvavel.weather.BannerConfig net, final com.torvavel.weather.AdConfig2 config) {
      super(application, net, config);
   }

   @Override
   public com.torvavel.weather.IntTriple getLayoutConfig(final com.torvavel.weather.AdConfig2 config) {
      // This renderer supplies no layout configuration.
      return null;
   }
}
