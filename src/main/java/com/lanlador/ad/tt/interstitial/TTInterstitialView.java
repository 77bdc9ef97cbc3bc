/*
 * Renders a TTFeedAd into an inflated layout. It binds the title, description, call-to-action
 * text, icon and logo into whichever of those views the layout provides, then puts either the
 * SDK's own ad view or a Glide-loaded first image into the body container. All bound views are
 * then registered with the SDK for interaction. The inherited constructor inflates
 * tt_feed_interstitial when it is given layout id 0, then calls bindViews, then the display-chance
 * roll, so disableViews always sees the fields bindViews set. releaseAdView clears the body
 * container.
 */
package com.lanlador.ad.tt.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.weather.free.forecast.dailyweather.R;
import com.bumptech.glide.Glide;
import com.torvavel.weather.AppContext;
import com.lanlador.manager.base.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class TTInterstitialView extends BaseAdView<TTFeedAd> {

    /**
     * These fields are assigned only in bindViews. Each stays null when the layout lacks its id,
     * which is why every later use checks for null.
     */
    public TextView titleView;
    public TextView descriptionView;
    public Button ctaButton;
    public ImageView iconView;
    public ImageView logoView;
    public FrameLayout adContainer;
    public View adView;
    public ImageView imageView;

    public TTInterstitialView(Context context, TTFeedAd infoStreamFeedAd, int displayChance, int layoutId) {
        super(context, infoStreamFeedAd, displayChance, layoutId);
    }

    @Override
    public void bindViews(View view, TTFeedAd ttinfoStreamFeedAd) {
        titleView = view.findViewById(R.id.ad_title);
        if (titleView != null) {
            titleView.setText(ttinfoStreamFeedAd.getTitle());
        }

        descriptionView = view.findViewById(R.id.ad_text);
        if (descriptionView != null) {
            descriptionView.setText(ttinfoStreamFeedAd.getDescription());
        }

        ctaButton = view.findViewById(R.id.ad_call_to_action);
        if (ctaButton != null) {
            ctaButton.setText(ttinfoStreamFeedAd.getButtonText());
        }

        iconView = view.findViewById(R.id.ad_icon);
        // The icon loads only when the SDK reports it present and valid and the layout has an icon
        // view; otherwise the view keeps its layout default.
        final TTImage icon = ttinfoStreamFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            if (iconView != null) {
                Glide.with(iconView).load(icon.getImageUrl()).into(iconView);
            }
        }

        logoView = view.findViewById(R.id.ad_logo);
        final Bitmap adLogo = ttinfoStreamFeedAd.getAdLogo();
        if (adLogo != null) {
            if (logoView != null) {
                logoView.setImageBitmap(adLogo);
            }
        }

        adContainer = view.findViewById(R.id.ad_body);
        //视频素材直接使用SDK提供的view，图片素材加载第一张图片
        int imageMode = ttinfoStreamFeedAd.getImageMode();
        // Modes 5 and 50 take the SDK's own view, and modes 3 and 33 load the first entry of the
        // image list. Any other mode leaves the body container untouched, so adView and imageView
        // stay null.
        if (5 == imageMode || 50 == imageMode) {
            adView = ttinfoStreamFeedAd.getAdView();
            setAdView(adView);
        } else if (3 == imageMode || 33 == imageMode) {
            // get(0) requires a non-empty image list; an empty list throws
            // IndexOutOfBoundsException here.
            final TTImage image = ttinfoStreamFeedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                imageView = new ImageView(AppContext.getContext());
                setAdView(imageView);

                Glide.with(imageView).load(image.getImageUrl()).into(imageView);
            }
        }

        // Entries are added without null checks, so a view missing from the layout goes into the
        // list as null.
        List<View> interactionViews = new ArrayList<>();
        interactionViews.add(titleView);              //标题
        interactionViews.add(ctaButton);              //按钮
        interactionViews.add(iconView);               //icon
        interactionViews.add(logoView);               //广告logo
        interactionViews.add(descriptionView);        //描述

        // At most one body view is registered: the SDK view when present, otherwise the loaded
        // image.
        if (adView != null) {
            interactionViews.add(adView);
        } else if (imageView != null) {
            interactionViews.add(imageView);
        }

        List<View> creativeViews = null;
        List<View> dislikeViews = null;

        // The root view is cast to ViewGroup; the base class always inflates or receives the
        // layout root here.
        ttinfoStreamFeedAd.registerViewForInteraction((ViewGroup) view, interactionViews, creativeViews, dislikeViews);
    }

    /**
     * Replaces any existing child of the body container, and does nothing when the layout has no
     * ad_body.
     */
    private void setAdView(View view) {
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
        }
    }

    /**
     * Called by the base class only when the display-chance roll returns 1. It disables each view
     * that was found or created, skipping nulls.
     */
    @Override
    public void disableViews() {
        if (null != logoView) {
            logoView.setEnabled(false);
        }

        if (null != iconView) {
            iconView.setEnabled(false);
        }

        if (null != descriptionView) {
            descriptionView.setEnabled(false);
        }

        if (null != adContainer) {
            adContainer.setEnabled(false);
        }

        if (null != titleView) {
            titleView.setEnabled(false);
        }

        if (null != adView) {
            adView.setEnabled(false);
        }

        if (null != imageView) {
            imageView.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tt_feed_interstitial;
    }

    /**
     * Nulls the container after clearing it, so a second call does nothing; the other fields keep
     * their references.
     */
    @Override
    public void releaseAdView() {
        //ad销毁
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }
}
