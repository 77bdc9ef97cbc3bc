/*
 * Holds a ConstraintLayout root and its six child views for one card, all passed in already looked
 * up, and returns the root as the view to display.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;

public final class MarqueeCardBinding implements RootViewProvider {
    public final TextView description;
    public final MarqueeTextView detail;
    public final MarqueeTextView footer;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final MarqueeTextView subtitle;
    public final MarqueeTextView title;

    /**
     * Arguments map by position to fields whose names differ from the parameter names:
     * txtActialTemperature to description, txtActualHumidityPercent to detail,
     * txtActualWeatherDescription to footer, txtBitCoin to title, txtIcon to icon and
     * txtUpdatedAgo to subtitle.
     */
    public MarqueeCardBinding(ConstraintLayout root, TextView txtActialTemperature, MarqueeTextView txtActualHumidityPercent, MarqueeTextView txtActualWeatherDescription, MarqueeTextView txtBitCoin, ImageView txtIcon, MarqueeTextView txtUpdatedAgo) {
        this.root = root;
        this.description = txtActialTemperature;
        this.detail = txtActualHumidityPercent;
        this.footer = txtActualWeatherDescription;
        this.title = txtBitCoin;
        this.icon = txtIcon;
        this.subtitle = txtUpdatedAgo;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
