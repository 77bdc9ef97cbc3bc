/*
 * Handles a dialog's browse button: on the first click it logs an analytics event and closes the
 * dialog. It closes at once when the ad config has been fetched from the cloud; otherwise it swaps
 * the content for a progress view and runs revealAnimator, whose end dismisses the dialog.
 */
package com.torvavel.weather;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BrowseClickListener implements View.OnClickListener {

    public final AtomicBoolean clickedOnce;
    public final AlertDialog dialog;
    public final DialogSplashBinding hostPanel;
    public final ValueAnimator revealAnimator;

    public BrowseClickListener(AtomicBoolean clickedOnce, AlertDialog dialog, DialogSplashBinding hostPanel, ValueAnimator revealAnimator) {
        this.clickedOnce = clickedOnce;
        this.dialog = dialog;
        this.hostPanel = hostPanel;
        this.revealAnimator = revealAnimator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getAndSet returns the previous value, so only the first click through this shared flag
        // acts and later clicks do nothing.
        if (!this.clickedOnce.getAndSet(true)) {
            Analytics.getInstance();
            Analytics.logEvent("PRIVACY_ALTER_CLICK_BROWSE", 1, null, null);
            if (AdConfigManager.getInstance().cloudFetched) {
                this.dialog.dismiss();
                return;
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE.
            this.hostPanel.contentView.setVisibility(4);
            this.hostPanel.progressView.setVisibility(0);
            this.revealAnimator.addListener(new DismissOnEndListener(this.dialog));
            this.revealAnimator.start();
        }
    }
}
