package com.torvavel.weather;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The welcome dialog's agree button: records the agreement so the dialog is not shown again, then
 * closes the dialog like BrowseClickListener does, with the agree button's own progress view.
 */
public final class AgreeClickListener implements View.OnClickListener {

    public final AtomicBoolean clickedOnce;
    public final AlertDialog dialog;
    public final DialogSplashBinding hostPanel;
    public final ValueAnimator revealAnimator;

    public AgreeClickListener(AtomicBoolean clickedOnce, AlertDialog dialog, DialogSplashBinding hostPanel, ValueAnimator revealAnimator) {
        this.clickedOnce = clickedOnce;
        this.dialog = dialog;
        this.hostPanel = hostPanel;
        this.revealAnimator = revealAnimator;
    }

    @Override
    public final void onClick(View view) {
        if (!this.clickedOnce.getAndSet(true)) {
            PreferenceStore2.putBoolean("WELCOME_STATUS", false);
            if (AdConfigManager.getInstance().cloudFetched) {
                this.dialog.dismiss();
                return;
            }
            this.hostPanel.yesBtn.setVisibility(View.INVISIBLE);
            this.hostPanel.yesProgress.setVisibility(View.VISIBLE);
            this.revealAnimator.addListener(new DismissOnEndListener(this.dialog));
            this.revealAnimator.start();
        }
    }
}
