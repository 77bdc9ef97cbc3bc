package com.torvavel.weather;

import android.app.AlertDialog;
import android.view.View;

public final class WatchAdClickListener implements View.OnClickListener {
    public final Pair2 action;
    public final AlertDialog dialog;

    public WatchAdClickListener(AlertDialog alertDialog, Pair2 pair) {
        this.dialog = alertDialog;
        this.action = pair;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.parseMap("WIND_ALTER_CLICK_WATCHAD", 1, null, null);
        this.dialog.dismiss();
        HurricaneSection helper = (HurricaneSection) this.action.first;
        // The flag is set before handleSuccess runs, so the helper can read it. The pair must hold
        // a HurricaneSection and a ForecastSource.
        helper.unlocked = true;
        helper.openWindDetails((ForecastSource) this.action.second);
    }
}
