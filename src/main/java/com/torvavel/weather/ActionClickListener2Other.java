/*
 * Routes a click by actionType to a stored target and payload.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvolia.debug.adapter.PlaceGroupPopAdapter;
import com.torvolia.debug.bean.DebugPopWindowData;

/** Cases of ActionClickListener2 that no code creates, moved here verbatim. */
public final class ActionClickListener2Other implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;

    public ActionClickListener2Other(int type, Object target, Object payload) {
        this.actionType = type;
        this.target = target;
        this.payload = payload;
    }

    public void onClick(View view) {
        // Only action 0 does anything: target and payload are cast to the debug popup adapter and
        // its place group data, then passed with the clicked view to KeS. Any other action ignores
        // the click, and a target of another type fails the cast.
        switch (this.actionType) {
            case 0:
                PlaceGroupPopAdapter.KeS((PlaceGroupPopAdapter) this.target, (DebugPopWindowData.PlaceGroupData) this.payload, view);
                return;
        }
    }
}
