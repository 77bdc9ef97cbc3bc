/*
 * Binds the purchase guide layout's views to typed fields. bind looks up the trial button, the
 * unlock button, the radar icon and the radar text under the given view, and casts the view itself
 * to the root ConstraintLayout. The caller gets either a binding with every field set or a
 * NullPointerException that names the first missing id. getRoot then returns the root for
 * attaching.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weather.free.forecast.dailyweather.R;

/**
 * View binding of layout_purchase_guide: getRoot returns rootLayout.
 */
public final class PurchaseGuideBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final ImageView radarIconView;
    public final TextView radarTextView;
    public final Button trialButton;
    public final Button unlockButton;
    /** guideView and guideIcon are other names for rootLayout and radarIconView. */
    public final ConstraintLayout guideView;
    public final ImageView guideIcon;

    public PurchaseGuideBinding(ConstraintLayout rootLayout, ImageView radarIconView, TextView radarTextView,
                                Button trialButton, Button unlockButton) {
        this.rootLayout = rootLayout;
        this.radarIconView = radarIconView;
        this.radarTextView = radarTextView;
        this.trialButton = trialButton;
        this.unlockButton = unlockButton;
        this.guideView = rootLayout;
        this.guideIcon = radarIconView;
    }

    /**
     * Children are looked up in a fixed order: trial, unlock, icon, text. id always holds the id
     * just tried, so when a lookup returns null the exception below names that view. Example: if
     * the unlock button is absent, id is guide_unlock_btn when the chain falls through to the
     * throw.
     */
    public static PurchaseGuideBinding bind(View view) {
        int id = R.id.guide_trial_btn;
        Button trialButton = ViewBindings.findChildViewById(view, id);
        if (trialButton != null) {
            id = R.id.guide_unlock_btn;
            Button unlockButton = ViewBindings.findChildViewById(view, id);
            if (unlockButton != null) {
                id = R.id.radar_icon_iv;
                ImageView radarIconView = ViewBindings.findChildViewById(view, id);
                if (radarIconView != null) {
                    id = R.id.radar_text_tv;
                    TextView radarTextView = ViewBindings.findChildViewById(view, id);
                    if (radarTextView != null) {
                        // The passed view must itself be a ConstraintLayout; otherwise this cast
                        // throws ClassCastException instead of the missing-view error.
                        return new PurchaseGuideBinding((ConstraintLayout) view, radarIconView, radarTextView,
                                trialButton, unlockButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
