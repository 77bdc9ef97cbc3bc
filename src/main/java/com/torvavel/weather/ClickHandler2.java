/*
 * Handles a click in one of three ways, chosen by mode: adding a searched city, passing a feed
 * item to a listener, or acting on a star rating. The types of host and extra depend on the mode,
 * and they are cast without checks. A mismatched pair throws ClassCastException on click.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.torvavel.forecast.ui.activity.FeedbackActivity;
import com.torvavel.forecast.ui.activity.SearchActivity;

/**
 * Click listener whose action is chosen by mode: add a searched city, open a news item,
 * or handle the rating dialog's rate button.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * 0 adds a city, 1 handles a feed item, and any other value handles the rating dialog.
     */
    public final int mode;
    /**
     * A city view holder in mode 0, a FeedAdapter in mode 1, and otherwise a ViewBindingHolder
     * whose extraBinding is a RatingBar.
     */
    public final Object host;
    /**
     * The CityLocation in mode 0, the clicked item in mode 1, and otherwise the AlertDialog to
     * dismiss.
     */
    public final Object extra;

    public ClickHandler2(int mode, Object host, Object extra) {
        this.mode = mode;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Marker9 marker = ((CitySearchAdapter.CityViewHolder) host).adapter.activity;
                // With no activity attached to the adapter, the click does nothing.
                if (marker != null) {
                    ((SearchActivity) marker).addCity((CityLocation) extra);
                }
                return;
            case 1: {
                FeedAdapter.OnItemActionListener listener2 = ((FeedAdapter) host).listener2;
                if (listener2 != null) {
                    Object item = extra;
                    // Items that are not NewsData are ignored, even when a listener is set.
                    if (item instanceof NewsData) {
                        listener2.onItemClick((NewsData) item);
                    }
                }
                return;
            }
            default: {
                // Ratings above 4 open the store page; lower ratings open the feedback screen.
                EventTracker.parseMap("RATE_ALTER_CLICK_RATE", 1, null, null);
                ViewBindingHolder holder = (ViewBindingHolder) host;
                float rating = ((RatingBar) holder.extraBinding).getRating();
                View root = (LinearLayout) holder.rootView;
                // Only ratings in the range (4, 5] open the store, so 4.5 or 5 go there while 4.0
                // or 0 open feedback.
                if (rating > 4.0f && rating <= 5.0f) {
                    Context context = root.getContext();
                    // A failed store launch is only printed, so the dialog below is still
                    // dismissed.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addFlags(268435456);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.weather.free.forecast.dailyweather"));
                        ActivityLauncher.launch(context, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    root.getContext().startActivity(new Intent(root.getContext(), FeedbackActivity.class));
                }
                ((androidx.appcompat.app.AlertDialog) extra).dismiss();
                return;
            }
        }
    }
}
