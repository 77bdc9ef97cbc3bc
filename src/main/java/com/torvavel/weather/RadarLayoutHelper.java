package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.forecast.WeatherApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RadarLayoutHelper {


    public static void updateRadarVisibility(final ForecastSource d) {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        final boolean getBoolean = firebaseRemoteConfig.getBoolean("radar_status");
        // Three outcomes. If radar_status is false, the whole card is hidden. Remote Config
        // returns false for a missing boolean key, so radar_status must be set explicitly to show
        // the card. Otherwise the guide is shown in place of the content only for a non-VIP user
        // while the radar is locked, with Radar_guide false and the guide enabled. In every other case
        // the content is shown.
        if (!getBoolean) {
            ((ConstraintLayout) d.radar.root).setVisibility(View.GONE);
        } else if (WeatherApplication.isVip() || !WeatherApplication.initialized || firebaseRemoteConfig.getBoolean("Radar_guide") || !CloudConfig.isGuideEnabled()) {
            ((ConstraintLayout) d.radar.second).setVisibility(View.GONE);
            ((LinearLayout) d.radar.first).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) d.radar.first).setVisibility(View.GONE);
            ((ConstraintLayout) d.radar.second).setVisibility(View.VISIBLE);
        }
    }
}
