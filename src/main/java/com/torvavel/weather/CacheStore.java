package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.NewMainActivity;

/**
 * Callback of one locate attempt of the main screen (kind 3): a failure, reported from the
 * location listener's timer or provider thread, is handed to the activity on its UI thread.
 */
public final class CacheStore {
    public final Object activity;
    public final int kind;

    public CacheStore(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onFailed() {
        NewMainActivity mainActivity = (NewMainActivity) activity;
        mainActivity.runOnUiThread(mainActivity::onFailed);
    }
}
