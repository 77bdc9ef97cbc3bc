/*
 * Fills the tt_banner layout with a TTFeedAd's title, description, button text, icon and logo,
 * then registers those views so the SDK handles clicks. All of this happens in bindViews, which
 * looks up each view and writes to it at once, skipping any id the layout lacks. disableViews
 * later turns the same fields off, and releaseAdView does nothing.
 */
package com.lanlador.ad.tt.banner.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.weather.free.forecast.dailyweather.R;
import com.bumptech.glide.Glide;
import com.lanlador.manager.base.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class TTDefaultBannerView extends BaseAdView<TTFeedAd> {
   public ImageView adLogoView;
   public TextView callToActionView;
   public TextView descriptionView;
   public ImageView iconView;
   public TextView titleView;

   public TTDefaultBannerView(Context context, TTFeedAd ad, int orientation, int channel) {
      super(context, ad, orientation, channel);
   }

   @Override
   public void bindViews(View adView, TTFeedAd ad) {
      this.titleView = adView.findViewById(R.id.ad_title);
      if (null != this.titleView) {
         this.titleView.setText(ad.getTitle());
      }
      this.descriptionView = adView.findViewById(R.id.ad_text);
      if (null != this.descriptionView) {
         this.descriptionView.setText(ad.getDescription());
      }
      this.callToActionView = adView.findViewById(R.id.ad_call_to_action);
      if (null != this.callToActionView) {
         this.callToActionView.setText(ad.getButtonText());
      }
      this.iconView = adView.findViewById(R.id.ad_icon);
      // The icon is loaded only when the ad has one, the SDK marks it valid and the view exists;
      // Glide fetches the URL asynchronously into the ImageView.
      TTImage icon = ad.getIcon();
      if (null != icon && icon.isValid() && null != this.iconView) {
         String url = icon.getImageUrl();
         Glide.with(this.iconView).load(url).into(this.iconView);
      }
      this.adLogoView = adView.findViewById(R.id.ad_logo);
      // The logo arrives as a ready Bitmap, so it is set directly without Glide.
      Bitmap bitmap = ad.getAdLogo();
      if (null != bitmap && null != this.adLogoView) {
         this.adLogoView.setImageBitmap(bitmap);
      }
      // Entries may be null where a lookup failed; the list is not filtered.
      List<View> clickViews = new ArrayList();
      clickViews.add(this.titleView);
      clickViews.add(this.callToActionView);
      clickViews.add(this.iconView);
      clickViews.add(this.descriptionView);
      clickViews.add(this.adLogoView);
      // The cast needs the inflated root to be a ViewGroup, or a ClassCastException is thrown
      // here.
      ad.registerViewForInteraction((ViewGroup) adView, clickViews, null, null);
   }

   @Override
   public void disableViews() {
      if (null != this.adLogoView) {
         this.adLogoView.setEnabled(false);
      }
      if (null != this.descriptionView) {
         this.descriptionView.setEnabled(false);
      }
      if (null != this.iconView) {
         this.iconView.setEnabled(false);
      }
      if (null != this.titleView) {
         this.titleView.setEnabled(false);
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.tt_banner;
   }

   @Override
   public void releaseAdView() {
   }
}
