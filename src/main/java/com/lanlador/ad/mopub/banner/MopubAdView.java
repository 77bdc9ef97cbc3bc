/*
 * Holds references to the child views of a ready-made MoPub native ad view, as a BaseAdView
 * subclass whose constructor receives that view instead of a tag. bindViews only looks the
 * children up and writes no ad content into them. disableViews and releaseAdView then act on those
 * children.
 */
package com.lanlador.ad.mopub.banner;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;
import com.lanlador.manager.base.BaseAdView;
import com.mopub.nativeads.NativeAd;

public class MopubAdView extends BaseAdView<NativeAd> {
   public Button callToActionButton;
   public ImageView imageView;
   public ImageView mediaImageView;
   public TextView titleView;
   public TextView bodyTextView;

   public MopubAdView(Context context, View adView, NativeAd ad, int orientation) {
      super(context, adView, ad, orientation);
   }

   @Override
   public void bindViews(View adView, NativeAd ad) {
      imageView = adView.findViewById(R.id.ad_body);
      mediaImageView = adView.findViewById(R.id.ad_icon);
      titleView = adView.findViewById(R.id.ad_title);
      bodyTextView = adView.findViewById(R.id.ad_text);
      callToActionButton = adView.findViewById(R.id.ad_call_to_action);
   }

   @Override
   public void disableViews() {
      if (imageView != null) {
         imageView.setEnabled(false);
      }
      if (mediaImageView != null) {
         mediaImageView.setEnabled(false);
      }
      if (bodyTextView != null) {
         bodyTextView.setEnabled(false);
      }
      if (titleView != null) {
         titleView.setEnabled(false);
      }
   }

   @Override
   public void releaseAdView() {
      // Detaches every child of this view rather than touching the individual fields, which keep
      // their references.
      removeAllViews();
   }

   @Override
   public int getLayoutId() {
      // Android never assigns 0 as a resource id, so no layout is named here.
      return 0;
   }
}
