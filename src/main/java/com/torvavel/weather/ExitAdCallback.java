package com.torvavel.weather;

import com.torvavel.forecast.dialog.ExitDialog;

/**
 * Native ad of the exit dialog: a loaded ad is kept on the dialog and shown in its ad container at
 * once unless the activity is paused; a paused dialog shows it on the next resume.
 */
public final class ExitAdCallback extends EventListener4 {
    public final ExitDialog dialog;

    public ExitAdCallback(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        if (!(ad instanceof AdBase)) {
            return;
        }
        dialog.resumeHandler = (AdBase) ad;
        if (!dialog.paused && dialog.isShowing()) {
            dialog.resumeHandler.showAd(dialog.binding.adContainer);
            dialog.adShown = true;
        }
    }
}
