/*
 * Handles a click on the ad's skip control. It marks the media view as skipped, publishes a
 * "skipped" event through the tracker's session when a tracker is present, releases the media
 * view, and then calls oCUgn on the ad view. The media view and the tracker are checked for null;
 * the session must be non-null.
 */
package com.torvavel.weather;

import android.view.View;

import com.tp.adx.open.TPInnerMediaView;

public final class SkipButtonListener implements View.OnClickListener {
    public final com.tp.adx.sdk.ui.ju2Q adView;

    public SkipButtonListener(com.tp.adx.sdk.ui.ju2Q adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        com.tp.adx.sdk.ui.ju2Q ad = this.adView;
        TPInnerMediaView mediaView = ad.oeTm;
        if (mediaView != null) {
            mediaView.setSkipped(true);
        }
        VideoEventTracker tracker = ad.v;
        if (tracker != null) {
            TrackingSession session = tracker.session;
            AppContext.requireNonNull(session);
            session.eventPublisher.publish("skipped", null);
        }
        // The media field is read again rather than reusing mediaView, so release acts on whatever
        // the field holds after the event is published.
        TPInnerMediaView mediaViewAfterSkip = ad.oeTm;
        if (mediaViewAfterSkip != null) {
            mediaViewAfterSkip.release();
        }
        ad.oCUgn();
    }
}
