package com.torvavel.weather;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.ui.activity.RadarActivity;

/**
 * One click listener for several screens; action picks the branch and target must be of the
 * matching type. 1–3 close the screen (title bar back), 4 asks for the location permission (the
 * place manager's locate button, answered in onPermissionGranted/Denied), 5 loads the radar ad
 * that unlocks the radar.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public BackClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 4:
                ActivityCompat.requestPermissions((Activity) target, BaseActivity.LOCATION_PERMISSIONS, 200);
                return;
            case 5:
                ((RadarActivity) target).loadAd();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
