/*
 * Inflates the storm dialog layout and binds its close button, ad container, ad badge and two
 * action buttons. inflate looks up each view in turn and builds the binding only when all five are
 * found. The first missing view ends the lookup with a NullPointerException that names it. getRoot
 * then returns the inflated LinearLayout.
 */
package com.torvavel.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.weather.free.forecast.dailyweather.R;

/**
 * View binding of dialog_storm: getRoot returns root.
 */
public final class DialogStormBinding implements RootViewProvider {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final FrameLayout adContainer;
    public final ImageView adBadge;
    public final TextView watchAdButton;
    public final TextView tryButton;

    public DialogStormBinding(LinearLayout root, ImageView closeButton, FrameLayout adContainer, ImageView adBadge, TextView watchAdButton, TextView tryButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.adBadge = adBadge;
        this.watchAdButton = watchAdButton;
        this.tryButton = tryButton;
    }

    public static DialogStormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached, so the
        // caller decides where it goes.
        View view = inflater.inflate(R.layout.dialog_storm, null, false);
        // i tracks the ID being checked, so the exception names the first missing view.
        int i = R.id.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close_button);
        if (closeButton != null) {
            i = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
            if (adContainer != null) {
                // Worked case: if ad_badge is absent, i holds R.id.ad_badge when the lookups stop,
                // so the exception message ends with that ID's full resource name.
                i = R.id.ad_badge;
                ImageView adBadge = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_badge);
                if (adBadge != null) {
                    i = R.id.watch_ad_button;
                    TextView watchAdButton = (TextView) ViewBindings.findChildViewById(view, R.id.watch_ad_button);
                    if (watchAdButton != null) {
                        i = R.id.try_button;
                        TextView tryButton = (TextView) ViewBindings.findChildViewById(view, R.id.try_button);
                        if (tryButton != null) {
                            // The cast assumes the layout's root element is a LinearLayout; any
                            // other root throws ClassCastException here.
                            return new DialogStormBinding((LinearLayout) view, closeButton, adContainer, adBadge, watchAdButton, tryButton);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
