/*
 * Fills the tt_banner_large layout from a TTFeedAd. Text, icon and logo go into fixed views, while
 * the ad_body FrameLayout receives either the SDK-supplied ad view or a Glide-loaded copy of the
 * first image, chosen by the ad's image mode. bindViews does all of this and then registers the
 * shown views for clicks. disableViews and releaseAdView later work on the same fields, and
 * releaseAdView empties the media container.
 */
package com.lanlador.ad.tt.banner.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.weather.free.forecast.dailyweather.R;
import com.torvavel.weather.AppContext;
import com.bumptech.glide.Glide;
import com.lanlador.manager.base.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class TTLargeBannerView extends BaseAdView<TTFeedAd> {
   public TextView titleView;
   /**
    * Holds the view returned by ad.getAdView() for image modes 5 and 50; inside bindViews a
    * parameter of the same name shadows it, so the method writes this.adView to reach the field.
    */
   public View adView;
   public TextView callToActionView;
   public TextView descriptionView;
   public ImageView adLogoView;
   public ImageView iconView;
   public ImageView adImageView;
   public FrameLayout mediaContainer;

   public TTLargeBannerView(Context context, TTFeedAd ad, int orientation, int channel) {
      super(context, ad, orientation, channel);
   }

   /**
    * Swaps whatever the container holds for the given view; when the layout has no ad_body,
    * nothing is shown, but the caller's field is still set.
    */
   private void setAdView(View container) {
      if (null != this.mediaContainer) {
         this.mediaContainer.removeAllViews();
         this.mediaContainer.addView(container);
      }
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
      TTImage icon = ad.getIcon();
      if (null != icon && icon.isValid() && null != this.iconView) {
         String url = icon.getImageUrl();
         Glide.with(this.iconView).load(url).into(this.iconView);
      }
      this.adLogoView = adView.findViewById(R.id.ad_logo);
      Bitmap bitmap = ad.getAdLogo();
      if (null != bitmap && null != this.adLogoView) {
         this.adLogoView.setImageBitmap(bitmap);
      }
      this.mediaContainer = adView.findViewById(R.id.ad_body);
      int mode = ad.getImageMode();
      // modes 5 and 50 supply their own ad view; modes 3 and 33 show the first image
      if (5 == mode || 50 == mode) {
         // Example: for mode 50 the SDK view is stored in the field and placed in the container,
         // and adImageView stays unset.
         this.adView = ad.getAdView();
         setAdView(this.adView);
      } else if (3 == mode || 33 == mode) {
         // get(0) needs a non-empty image list, and only the first entry is ever used.
         TTImage img = (TTImage) ad.getImageList().get(0);
         if (null != img && img.isValid()) {
            // Built from AppContext's context, not this view's context.
            this.adImageView = new ImageView(AppContext.getContext());
            setAdView(this.adImageView);
            String url = img.getImageUrl();
            Glide.with(this.adImageView).load(url).into(this.adImageView);
         }
      }
      List<View> clickViews = new ArrayList();
      clickViews.add(this.titleView);
      clickViews.add(this.callToActionView);
      clickViews.add(this.iconView);
      clickViews.add(this.adLogoView);
      clickViews.add(this.descriptionView);
      // At most one media view becomes a click target, and the SDK view wins; for any mode outside
      // the two checks, neither field is set and none is added.
      if (null != this.adView) {
         clickViews.add(this.adView);
      } else if (null != this.adImageView) {
         clickViews.add(this.adImageView);
      }
      // Registration uses the inflated root passed in, not the adView field.
      ad.registerViewForInteraction((ViewGroup) adView, clickViews, null, null);
   }

   @Override
   public void disableViews() {
      if (null != this.adLogoView) {
         this.adLogoView.setEnabled(false);
      }
      if (null != this.iconView) {
         this.iconView.setEnabled(false);
      }
      if (null != this.descriptionView) {
         this.descriptionView.setEnabled(false);
      }
      if (null != this.mediaContainer) {
         this.mediaContainer.setEnabled(false);
      }
      if (null != this.titleView) {
         this.titleView.setEnabled(false);
      }
      if (null != this.adView) {
         this.adView.setEnabled(false);
      }
      if (null != this.adImageView) {
         this.adImageView.setEnabled(false);
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.tt_banner_large;
   }

   @Override
   public void releaseAdView() {
      // Clearing the field means a second release, and any later disableViews, skip the container.
      if (null != this.mediaContainer) {
         this.mediaContainer.removeAllViews();
         this.mediaContainer = null;
      }
   }
}
