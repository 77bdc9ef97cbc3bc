/*
 * Holds view references for a layout in one of two forms, each with its own constructor: a
 * nine-view weather form (alert, temperatures, unit, text, wind) or a four-view form with header,
 * content and icon. The fields of the unused form are set to null, so callers must know which
 * constructor built the instance before reading them.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;

/**
 * Holds the card's views. getRoot returns the ConstraintLayout, and the header and content are
 * nested bindings (the four-view form has the shape of activity_purchase_core, see
 * ActivityPurchaseCoreBinding).
 */
public final class WeatherCardBinding implements RootViewProvider {
    public final PurchaseHeaderBinding headerBinding;
    public final PurchaseOptionsBinding contentBinding;
    public final ImageView iconView;
    public final ConstraintLayout root;
    /** The current-weather card (fragment_item_weather) of fragment_local_place. */
    public final AlertContainerBinding alert;
    public final LinearLayout signLayout;
    public final MarqueeTextView maxTemp;
    public final MarqueeTextView minTemp;
    public final TextView temperature;
    public final TextView unit;
    public final MarqueeTextView weatherText;
    public final MarqueeTextView wind;
    /**
     * Weather form: header, content and icon stay null.
     */
    public WeatherCardBinding(ConstraintLayout root, AlertContainerBinding alert, LinearLayout signLayout, MarqueeTextView maxTemp,
            MarqueeTextView minTemp, TextView temperature, TextView unit, MarqueeTextView weatherText, MarqueeTextView wind) {
        this.root = root;
        this.alert = alert;
        this.signLayout = signLayout;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.temperature = temperature;
        this.unit = unit;
        this.weatherText = weatherText;
        this.wind = wind;
        this.headerBinding = null;
        this.contentBinding = null;
        this.iconView = null;
    }
    /**
     * Header form: alert, signLayout and every text field stay null.
     */
    public WeatherCardBinding(
            ConstraintLayout constraintLayout,
            PurchaseHeaderBinding purchaseRootBinding,
            PurchaseOptionsBinding itemBinding,
            ImageView imageView) {
        this.root = constraintLayout;
        this.headerBinding = purchaseRootBinding;
        this.contentBinding = itemBinding;
        this.iconView = imageView;
        this.alert = null;
        this.signLayout = null;
        this.maxTemp = null;
        this.minTemp = null;
        this.temperature = null;
        this.unit = null;
        this.weatherText = null;
        this.wind = null;
    }
    @Override
    public final View getRoot() {
        return root;
    }
}
