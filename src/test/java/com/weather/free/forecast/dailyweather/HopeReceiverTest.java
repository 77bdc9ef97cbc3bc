package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.torvavel.forecast.ui.activity.RouteActivity;
import com.torvavel.weather.AnalyticsStore;
import com.torvavel.weather.EventLogger2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Unlocking the device makes the app report to its backend (HopeReceiver, registered at start). */
@RunWith(RobolectricTestRunner.class)
public class HopeReceiverTest {
    private Application app;
    private SharedPreferences prefs;

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // This process's event logger and store, not an earlier class's: its flush may have died with its
        // test, and its store may hold more unsent events than one upload takes.
        EventLogger2.instance = null;
        AnalyticsStore.instance = null;
        // The device's advertising id, stored where the app's AdvertisingIdFetcher keeps it.
        prefs.edit().putString("GOOGLE_AD_ID", "38400000-8cf0-11bd-b23e-10b96e40000d").commit();
    }

    @Test
    public void unlockFetchesConfigReportsAttributionAndActiveTime() throws Exception {
        int attributions = StandIns.backend.getAttributions().size();
        int beats = StandIns.backend.getActiveTimes().size();
        long before = System.currentTimeMillis() / 1000;
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        WeatherWidgetTest.settle();
        // The cloud config (stored on its own thread) and the attribution report go over HTTP.
        for (int i = 0; i < 10 && (prefs.getString("LOCAL_CONFIG", "").isEmpty() || !prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false)); i++) WeatherWidgetTest.settle();

        String cloud = Files.readString(Paths.get("stubs/data/app/cloud.json")).replace(" ", "").trim();
        assertEquals(cloud, prefs.getString("LOCAL_CONFIG", ""));
        List<JsonObject> sent = StandIns.backend.getAttributions();
        assertEquals(attributions + 1, sent.size());
        JsonObject attribution = sent.get(sent.size() - 1);
        assertEquals("first_open", attribution.get("type").getAsString());
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", attribution.get("rdid").getAsString());
        assertTrue(prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false));

        // The heartbeat goes up with the app's event upload when its last screen stops.
        leaveTheApp();
        for (int i = 0; i < 10 && StandIns.backend.getActiveTimes().stream().skip(beats).noneMatch(time -> time >= before); i++) WeatherWidgetTest.settle();
        List<Long> times = StandIns.backend.getActiveTimes();
        assertTrue("a heartbeat was uploaded: " + times, times.size() > beats && times.get(times.size() - 1) >= before);
    }

    @Test
    public void aSecondUnlockSoonAfterRepeatsNoReport() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        WeatherWidgetTest.settle();
        // Both the cloud and the post reply stamp LAST_GET_CLOUD_TIME (then store LOCAL_CONFIG and DYNAMIC_CONFIG_JSON), and the attribution is counted once its reply is in.
        for (int i = 0; i < 10 && (prefs.getString("LOCAL_CONFIG", "").isEmpty() || !prefs.contains("DYNAMIC_CONFIG_JSON") || !prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false)); i++) WeatherWidgetTest.settle();
        long cloudTime = prefs.getLong("LAST_GET_CLOUD_TIME", 0);
        long activeTime = prefs.getLong("LAST_UPLOAD_ACTIVE_TIME", 0);
        int attributions = StandIns.backend.getAttributions().size();
        assertTrue(cloudTime > 0 && activeTime > 0);

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        WeatherWidgetTest.settle();
        // Cloud config and active time wait two hours; a reported attribution is not sent again.
        assertEquals(cloudTime, prefs.getLong("LAST_GET_CLOUD_TIME", 0));
        assertEquals(activeTime, prefs.getLong("LAST_UPLOAD_ACTIVE_TIME", 0));
        assertEquals(attributions, StandIns.backend.getAttributions().size());
    }

    /** The user taps the weather notification: its trampoline screen opens the app and stops. */
    static void leaveTheApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, RouteActivity.class).setAction("com.weather.free.forecast.dailyweather.notification.start");
        Robolectric.buildActivity(RouteActivity.class, tap).setup().pause().stop();
        WeatherWidgetTest.settle();
    }
}
