/*
 * Binds the views of an inflated item layout by ID and keeps five of them, plus the root, for
 * callers. bind checks eight child IDs in a fixed order. Three of them, ads_icon_iv,
 * guide_title_tv and storm_icon_iv, must exist but are not stored. The first missing ID aborts
 * binding with an exception that names it, so a layout edit must keep every checked ID.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

public final class ForecastItemBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final Button trialButton;
    public final Button unlockButton;
    public final ImageView iconView;
    public final ImageView radarIconView;
    public final MarqueeTextView radarTextView;

    public ForecastItemBinding(ConstraintLayout constraintLayout, Button button, Button button2, ImageView imageView, ImageView imageView2, MarqueeTextView marqueeTextView) {
        this.rootLayout = constraintLayout;
        this.trialButton = button;
        this.unlockButton = button2;
        this.iconView = imageView;
        this.radarIconView = imageView2;
        this.radarTextView = marqueeTextView;
    }

    /**
     * The variable i always holds the ID being looked up, so on failure it names the first absent
     * view. For example, if guide_unlock_btn is missing, i is R.id.guide_unlock_btn and the trial
     * button already found is discarded.
     */
    public static ForecastItemBinding bind(View view) {
        int i = R.id.ads_icon_iv;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ads_icon_iv)) != null) {
            i = R.id.guide_title_tv;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.guide_title_tv)) != null) {
                i = R.id.guide_trial_btn;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.guide_trial_btn);
                if (button != null) {
                    i = R.id.guide_unlock_btn;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.guide_unlock_btn);
                    if (button2 != null) {
                        i = R.id.icon_iv;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_iv);
                        if (imageView != null) {
                            i = R.id.radar_icon_iv;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.radar_icon_iv);
                            if (imageView2 != null) {
                                i = R.id.radar_text_tv;
                                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.radar_text_tv);
                                if (marqueeTextView != null) {
                                    i = R.id.storm_icon_iv;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.storm_icon_iv)) != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // layout with a different root type fails with
                                        // ClassCastException rather than with the missing-view
                                        // message.
                                        return new ForecastItemBinding((ConstraintLayout) view, button, button2, imageView, imageView2, marqueeTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
