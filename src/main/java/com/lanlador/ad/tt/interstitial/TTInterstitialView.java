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
import com.torvavel.weather.AdLayoutIds;
import com.torvavel.weather.ml;
import com.torvavel.weather.ContextHolder;
import com.torvavel.weather.AdViewIds;
import com.lanlador.manager.base.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class TTInterstitialView extends BaseAdView<TTFeedAd> {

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
        titleView = view.findViewById(AdViewIds.titleId);
        if (titleView != null) {
            titleView.setText(ttinfoStreamFeedAd.getTitle());
        }

        descriptionView = view.findViewById(AdViewIds.descriptionId);
        if (descriptionView != null) {
            descriptionView.setText(ttinfoStreamFeedAd.getDescription());
        }

        ctaButton = view.findViewById(AdViewIds.ctaId);
        if (ctaButton != null) {
            ctaButton.setText(ttinfoStreamFeedAd.getButtonText());
        }

        iconView = view.findViewById(AdViewIds.iconId);
        final TTImage icon = ttinfoStreamFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            if (iconView != null) {
                ml.OdMlO(iconView).CwFC(icon.getImageUrl()).O(iconView);
            }
        }

        logoView = view.findViewById(AdViewIds.logoId);
        final Bitmap adLogo = ttinfoStreamFeedAd.getAdLogo();
        if (adLogo != null) {
            if (logoView != null) {
                logoView.setImageBitmap(adLogo);
            }
        }

        adContainer = view.findViewById(AdViewIds.adContainerId);
        //视频素材直接使用SDK提供的view，图片素材加载第一张图片
        int imageMode = ttinfoStreamFeedAd.getImageMode();
        if (5 == imageMode || 50 == imageMode) {
            adView = ttinfoStreamFeedAd.getAdView();
            setAdView(adView);
        } else if (3 == imageMode || 33 == imageMode) {
            final TTImage image = ttinfoStreamFeedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                imageView = new ImageView(ContextHolder.getContext());
                setAdView(imageView);

                ml.OdMlO(imageView).CwFC(image.getImageUrl()).O(imageView);
            }
        }

        List<View> interactionViews = new ArrayList<>();
        interactionViews.add(titleView);              //标题
        interactionViews.add(ctaButton);              //按钮
        interactionViews.add(iconView);               //icon
        interactionViews.add(logoView);               //广告logo
        interactionViews.add(descriptionView);        //描述

        if (adView != null) {
            interactionViews.add(adView);
        } else if (imageView != null) {
            interactionViews.add(imageView);
        }

        List<View> creativeViews = null;
        List<View> dislikeViews = null;

        ttinfoStreamFeedAd.registerViewForInteraction((ViewGroup) view, interactionViews, creativeViews, dislikeViews);
    }

    private void setAdView(View view) {
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
        }
    }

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
        return AdLayoutIds.ttInterstitialLayout;
    }

    @Override
    public void releaseAdView() {
        //ad销毁
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }
}
