package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.torvavel.weather.LocalPlaceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Issue 8: the radar card: locked behind the purchase guide for a non-VIP user; a VIP opens the radar page at the city. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest {
    private static final String RADAR_URL = "https://radar.example/map?lat=%f&lon=%f";

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Before
    public void radarIsOn() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("radar_status", "true");
        defaults.put("radar_url", RADAR_URL);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        WeatherApplication.initialized = true;
    }

    @After
    public void restore() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        WeatherApplication.vipStatus = false;
    }

    @Test
    public void withoutVipTheRadarCardIsLocked() {
        WeatherApplication.vipStatus = false;
        View card = CityPage.london().getView().findViewById(R.id.fragment_item_radar);
        assertEquals(View.VISIBLE, card.findViewById(R.id.radar_trial_layout).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.more_layout).getVisibility());
    }

    @Test
    public void aVipOpensTheRadarPageAtTheCity() {
        WeatherApplication.vipStatus = true;
        LocalPlaceFragment page = CityPage.london();
        View card = page.getView().findViewById(R.id.fragment_item_radar);
        assertEquals(View.VISIBLE, card.findViewById(R.id.more_layout).getVisibility());
        card.findViewById(R.id.more_layout).performClick();
        RadarActivity radar = CityPage.follow(RadarActivity.class);
        assertEquals(String.format(Locale.getDefault(), RADAR_URL, 51.51, -0.13), shadowOf(radar.webView).getLastLoadedUrl());
    }
}
