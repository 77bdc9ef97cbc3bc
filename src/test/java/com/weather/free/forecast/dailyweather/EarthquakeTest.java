package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.lifecycle.ViewModelProvider;

import com.torvavel.forecast.libs.datasource.EarthquakeDatabase;
import com.torvavel.forecast.ui.EarthquakeActivity;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.CloudConfig;
import com.torvavel.weather.EarthquakeViewModel;
import com.torvavel.weather.NotificationHelper;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.RemoteConfigManager2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The earthquake feed (the weather stand-in's "earthquakes") is fetched when a city page
 * loads, on unlock and on the home key; EarthquakeActivity lists the quakes of the last three days,
 * strongest first, and the alert tells of the strongest one before today.
 */
@RunWith(RobolectricTestRunner.class)
public class EarthquakeTest {
    private Application app;

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Before
    public void emptyStore() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // Room refuses the main thread, as the app's own store does.
        Thread clear = new Thread(() -> EarthquakeDatabase.companion.getDatabase(app).earthquakeDao().deleteAll());
        clear.start();
        clear.join();
    }

    @Test
    public void aCityPageFetchesTheFeedAndTheEarthquakeScreenListsTheLastThreeDaysStrongestFirst() {
        CityPage.london();
        // The page's feed reply and its store write come off the main thread; the screen reads the store once.
        for (int i = 0; i < 10 && storedSince(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS) < 4; i++) CityPage.settle();
        // The city page's earthquake card opens the screen with a plain intent (ComposeViewRenderer).
        EarthquakeActivity screen = Robolectric.buildActivity(EarthquakeActivity.class,
                new Intent(app, EarthquakeActivity.class)).setup().get();
        for (int i = 0; i < 10 && new ViewModelProvider(screen).get(EarthquakeViewModel.class).getEarthquakes().getValue().isEmpty(); i++) CityPage.settle();
        List<String> titles = new ArrayList<>();
        for (EarthquakeViewModel.Earthquake quake
                : new ViewModelProvider(screen).get(EarthquakeViewModel.class).getEarthquakes().getValue()) {
            titles.add(quake.getTitle());
        }
        // The feed's M 7.4 of 100 hours ago is left out; of the two M 5.1 the newer comes first.
        assertEquals("[M 6.3 - 83 km E of Miyako, Japan, M 5.1 - 12 km SW of Ridgecrest, CA, "
                + "M 5.1 - Southern Greece, M 4.4 - Central Mid-Atlantic Ridge]", titles.toString());
    }

    @Test
    public void unlockFetchesTheFeedAndTheHomeKeyAlertsTheStrongestQuakeBeforeToday() {
        NotificationHelper.instance = null; // a process-wide helper: this application's, not an earlier test's
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        // Remote Config's hours for the alert of an earlier day (the shipped default): all day.
        RemoteConfigManager2.fetchConfig();
        try {
            // The unlock fetches the feed into the store (its alert check may run before the fetch is in).
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            for (int i = 0; i < 10 && storedSince(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS) < 4; i++) CityPage.settle();
            assertEquals(4, storedSince(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS));
            app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            for (int i = 0; i < 10 && notifications.getNotification(4101) == null; i++) CityPage.settle(); // the check reads the store on its own thread
            assertNotNull(notifications.getNotification(4101));
            assertEquals("eq-20260101-a", PreferenceStore2.prefs.getString("EARTHQUAKE_NON_TODAY_ID", ""));
        } finally {
            CloudConfig.earthquakeNonTodayRanges = null;
        }
    }

    @Test
    public void backWaitsForTheScreensAdAndFinishesTheScreenWhenItAnswersNoFill() {
        WeatherApplication.vipStatus = false;
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"placements\":{\"earthquake_in\":[{\"ads\":"
                + "[{\"network\":\"tp\",\"platform\":\"tp\",\"format\":\"api\",\"type\":1,\"placement\":\"earthquake_in\",\"unitId\":\"eq1\"}]}]}}");
        EarthquakeActivity screen = Robolectric.buildActivity(EarthquakeActivity.class,
                new Intent(app, EarthquakeActivity.class)).create().start().resume().get();
        // The ad asked for on opening has not answered yet: back waits for it (checkBackLoadingAd).
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());
        for (int i = 0; i < 10 && !screen.isFinishing(); i++) CityPage.settle(); // the no-fill answer comes over HTTP
        assertTrue(screen.isFinishing());
    }

    private int storedSince(long time) {
        int[] count = new int[1];
        Thread read = new Thread(() -> count[0] = EarthquakeDatabase.companion.getDatabase(app).earthquakeDao().countSince(time));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return count[0];
    }
}
