package com.torvavel.weather;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.ui.activity.SplashActivity;

/**
 * One click listener for several screens; action picks the branch. 3 is the floating window's
 * "more": it opens the app and closes the window. 6 closes the purchase screen behind its
 * animator listener. Every other action is a title bar close.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ActivityClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 3: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 6:
                ((PurchaseAnimatorListener) target).activity.finish();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
