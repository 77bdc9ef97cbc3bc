/*
 * Robolectric tests for what an unlock broadcast (ACTION_USER_PRESENT) does while the app is in
 * the background. The loopback servers are started once per class, and before each test the app is
 * pointed at them and the static helper instances are cleared. Each test first runs showCity,
 * which saves a city, runs the main screen until the weather repository changes and places a
 * left-temperature widget. It then marks the process as cached and sets REQUEST_TIME in
 * SharedPreferences to make the refresh due or not. Finally it sends the broadcast and polls with
 * up to 50 settle rounds before asserting on preferences, the widget view or the posted
 * notification.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.widgets.appwidget.WidgetOneLeftTemper;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.AlertChecker;
import com.torvavel.weather.NotificationHelper2;
import com.torvavel.weather.WeatherAlertManager;
import com.torvavel.weather.WeatherNotification;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.WidgetUpdateManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/** RequestReceiver, registered at start: what an unlock does to the widget and the notification. */
@RunWith(RobolectricTestRunner.class)
public class RequestReceiverTest {
    private Application app;
    /**
     * Widget shadow and placed widget id, both set by showCity; only the first test reads them.
     */
    private ShadowAppWidgetManager widgets;
    private int widget;

    @BeforeClass
    public static void startServers() throws Exception {
        // StandIns.start returns at once when the servers already run, so classes in one JVM share
        // them.
        StandIns.start();
    }

    /** Process-wide helpers start afresh for this application. */
    @Before
    public void freshHelpers() {
        app = RuntimeEnvironment.getApplication();
        // Must run before any screen or receiver makes a request; it clears the reply cache and
        // the weather client and writes the server URLs.
        StandIns.pointAppAt(app);
        // Nulling the static instances makes each helper be built again for this test's
        // Application instead of carrying state over from an earlier test in the same JVM.
        WidgetUpdateManager.instance = null;
        WeatherAlertManager.instance = null;
        WeatherNotification.instance = null;
        NotificationHelper2.instance = null;
        AlertChecker.instance = null;
    }

    /** The city is saved and shown once on the main screen; its widget is placed. */
    private void showCity(String key, String name, String country, String code, double lat, double lon) throws Exception {
        WeatherWidgetTest.saveCity(key, name, country, code, lat, lon);
        // Kept only for an identity check: loading counts as done once a different object is
        // assigned, even one with equal content.
        Object earlier = WeatherRepository.sources;
        Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        WeatherWidgetTest.settle();
        // Gives up silently after 50 rounds; a load that never happens shows up later as a failed
        // assertion.
        for (int i = 0; i < 50 && WeatherRepository.sources == earlier; i++) WeatherWidgetTest.settle();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget instantiates the provider with this layout and returns the id used to read
        // its view back.
        widget = widgets.createWidget(WidgetOneLeftTemper.class, R.layout.widget_left_temper);
    }

    @Test
    public void unlockAfterTheRequestTimeFetchesTheWeather() throws Exception {
        showCity("100002", "London", "United Kingdom", "GB", 51.51, -0.13);
        // The user has left the app; the refresh time the main screen stored (in-app config: an hour on)
        // has passed. The unlock asks the stand-in for the city's hours and keeps them for the widget.
        inBackground();
        // One second in the past makes the refresh due. Removing LOCAL_HOURLY_LIST means the "[{"
        // poll below can only succeed on a new write, not on data left by showCity.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("REQUEST_TIME", System.currentTimeMillis() - 1000).remove("LOCAL_HOURLY_LIST").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // "[{" is the start of a JSON array of objects; the extra settle after the loop lets work
        // queued after the write finish before the assertions.
        for (int i = 0; i < 50 && !PreferenceManager.getDefaultSharedPreferences(app).getString("LOCAL_HOURLY_LIST", "").startsWith("[{"); i++) WeatherWidgetTest.settle();
        WeatherWidgetTest.settle();
        // REQUEST_DATE must be what AppContext.getCurrentField(5) returns now, i.e. stamped during
        // this unlock.
        assertEquals(AppContext.getCurrentField(5), PreferenceManager.getDefaultSharedPreferences(app).getInt("REQUEST_DATE", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("LOCAL_HOURLY_LIST", "").startsWith("[{"));
        assertEquals(View.VISIBLE, widgets.getViewFor(widget).findViewById(R.id.main_layout).getVisibility());
    }

    /** The app's process is no longer in the foreground. */
    private void inBackground() {
        // The process entry uses this package and this pid; the pkgList argument is null.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        // The shadow then lists only this process, at cached importance, so a check on the
        // running-process list sees the app as not in the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }

    @Test
    public void anExtremeWarningIsPushedOnlyOnce() throws Exception {
        // New York has a warning; the user leaves the app and unlocks before the refresh time.
        showCity("100001", "New York", "United States", "US", 40.71, -74.01);
        inBackground();
        // 3_600_000 ms is one hour ahead, so this unlock comes before the refresh time.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("REQUEST_TIME", System.currentTimeMillis() + 3_600_000L).commit();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        // The expected title is read from resources, so the check holds in any locale.
        String extreme = app.getString(R.string.alert_title_extreme);

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        for (int i = 0; i < 50 && notifications.getNotification(10256) == null; i++) WeatherWidgetTest.settle();
        WeatherWidgetTest.settle();
        Notification alert = notifications.getNotification(10256);
        assertEquals(extreme, String.valueOf(alert.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // contentView is a RemoteViews; apply inflates it under a throwaway FrameLayout so its
        // TextViews can be read.
        View content = alert.contentView.apply(app, new FrameLayout(app));
        assertEquals("New York", ((TextView) content.findViewById(R.id.city_name)).getText().toString());

        // The same warning on the next unlock is not pushed again.
        app.getSystemService(NotificationManager.class).cancelAll();
        // Sent after cancelAll, so any notification found at this id now was posted by the second
        // unlock.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        WeatherWidgetTest.settle();
        Notification again = notifications.getNotification(10256);
        // Passes either when nothing was posted or when the post has a different title; only a
        // repeat of the extreme warning fails.
        assertTrue(again == null || !extreme.equals(String.valueOf(again.extras.getCharSequence(Notification.EXTRA_TITLE))));
    }
}
