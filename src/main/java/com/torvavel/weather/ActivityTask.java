/*
 * Performs the action chosen by kind on the target news detail screen and returns Unit, as a
 * Kotlin callback that takes no arguments must.
 */
package com.torvavel.weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/**
 * NewsDetailActivity's back-ad actions, by kind: 1 runs when the interstitial shows (the loading
 * dialog goes away), 2 finishes the screen.
 */
public final class ActivityTask implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast comes before the switch, so even a kind that matches no case needs a
        // NewsDetailActivity target.
        NewsDetailActivity activity = (NewsDetailActivity) this.target;
        switch (this.kind) {
            case 1:
                // isAdded skips a dialog that is not currently attached, and clearing the field
                // after dismissing makes a repeat call skip it too.
                if (activity.loadingDialog != null && activity.loadingDialog.isAdded()) {
                    activity.loadingDialog.dismissAllowingStateLoss();
                    activity.loadingDialog = null;
                }
                break;
            case 2:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
