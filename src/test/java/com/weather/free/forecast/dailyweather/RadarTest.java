/*
 * Robolectric tests of the radar card on the city page, of the radar activity, and of the check-in
 * screen that unlocks the card. Tests use the shipped Remote Config defaults unless they set their
 * own. The After method restores those defaults and vipStatus, which both outlive a test.
 * Depending on the remote guide flag, the card either opens the radar page, which shows unpaid
 * users its own purchase guide, or locks itself behind a trial layout until check-ins add free
 * days. RadarActivity builds its map URL from the latitude and longitude extras.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.torvavel.forecast.ui.activity.SignActivity;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.RemoteConfigManager2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The radar card and screen with the in-app Remote Config defaults; check-ins unlock the radar. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @After
    public void restore() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.local_firebase_config);
        WeatherApplication.vipStatus = false;
    }

    @Test
    public void theRadarCardOpensTheRadarPageAtTheCity() {
        // A new, unpaid user with the shipped defaults: the card shows the radar (its guide is on the radar page).
        LocalPlaceFragment page = CityPage.london();
        View card = page.getView().findViewById(R.id.fragment_item_radar);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.more_layout).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.radar_trial_layout).getVisibility());
        card.findViewById(R.id.more_layout).performClick();
        RadarActivity radar = CityPage.follow(RadarActivity.class);
        // The expected URL is formatted in the default locale, which this test leaves as is; the
        // next test shows the result must not depend on it.
        assertEquals(String.format(Locale.getDefault(), "https://radar.example/map?lat=%f&lon=%f", 51.51, -0.13),
                shadowOf(radar.webView).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void onAGermanDeviceTheRadarPageGetsThePointWithDecimalPoints() {
        Intent atLondon = new Intent(RuntimeEnvironment.getApplication(), RadarActivity.class)
                .putExtra("radar_lat", 51.51).putExtra("radar_lon", -0.13);
        RadarActivity radar = CityPage.open(RadarActivity.class, atLondon);
        // In the de-DE locale %f would write "51,510000"; the page must still send points, with
        // the six decimals %f gives.
        assertEquals("https://radar.example/map?lat=51.510000&lon=-0.130000", shadowOf(radar.webView).getLastLoadedUrl());
    }

    @Test
    public void theUnpaidRadarScreenShowsItsGuide() {
        Intent atLondon = new Intent(RuntimeEnvironment.getApplication(), RadarActivity.class)
                .putExtra("radar_lat", 51.51).putExtra("radar_lon", -0.13);
        RadarActivity radar = CityPage.open(RadarActivity.class, atLondon);
        // A new, unpaid user sees the guide with its trial and unlock buttons over the radar.
        assertEquals(View.VISIBLE, radar.findViewById(R.id.layout_purchase_guide).getVisibility());
        assertEquals(radar.getString(R.string.radar_guide_trial), ((TextView) radar.findViewById(R.id.guide_trial_btn)).getText().toString());
        assertEquals(radar.getString(R.string.radar_guide_unlock), ((TextView) radar.findViewById(R.id.guide_unlock_btn)).getText().toString());
        // A VIP sees the radar without it.
        WeatherApplication.vipStatus = true;
        // A new activity is opened, so the guide is decided again with vipStatus set.
        radar = CityPage.open(RadarActivity.class, atLondon);
        assertEquals(View.GONE, radar.findViewById(R.id.layout_purchase_guide).getVisibility());
    }

    @Test
    public void threeCheckInsUnlockTheRadarCardForTheDaysTheyAdd() {
        // The card locks itself (rather than the radar page showing the guide) when the remote guide is off.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("radar_status", "true");
        defaults.put("Radar_guide", "false");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        // The splash's config step: no free days after install, so the radar is locked.
        RemoteConfigManager2.fetchConfig();
        LocalPlaceFragment page = CityPage.london();
        View card = page.getView().findViewById(R.id.fragment_item_radar);
        View signEntry = page.getView().findViewById(R.id.layout_sign);
        assertEquals(View.VISIBLE, card.findViewById(R.id.radar_trial_layout).getVisibility());
        assertEquals(View.VISIBLE, signEntry.getVisibility());

        // Three check-ins on three days.
        PreferenceStore2.putInt(0, "SIGN_COUNT");
        for (int day = 0; day < 3; day++) {
            // Clearing the last check-in date lets each tap count as a new day without moving the
            // clock.
            PreferenceStore2.putInt(0, "SIGN_DATE");
            signEntry.performClick();
            CityPage.follow(SignActivity.class).findViewById(R.id.sign).performClick();
        }
        // RADAR_FREE_DAY holds the free days the check-ins added; 0 is read if nothing was stored.
        assertEquals(3, PreferenceStore2.prefs.getInt("RADAR_FREE_DAY", 0));
        assertEquals(View.VISIBLE, card.findViewById(R.id.more_layout).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.radar_trial_layout).getVisibility());
        // Once the radar is unlocked, the check-in entry on the page is hidden.
        assertEquals(View.GONE, signEntry.getVisibility());
        // Once those three days since install are over, the next start locks it again.
        PreferenceStore2.putLong(System.currentTimeMillis() - 4 * 86_400_000L, "FIRST_INSTALL_TIME");
        RemoteConfigManager2.fetchConfig();
        // A new city page is opened, so its card is drawn from the config fetched again.
        assertEquals(View.VISIBLE, CityPage.london().getView().findViewById(R.id.radar_trial_layout).getVisibility());
    }
}
