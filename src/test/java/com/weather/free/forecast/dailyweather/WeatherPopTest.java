/*
 * Tests the tip shown on unlock from start to finish. With London saved and its weather loaded
 * through the main screen, the test backdates the install and tip times in the default
 * preferences, reports the app's process as cached and broadcasts ACTION_USER_PRESENT. It then
 * reads the posted notification by id and checks its channel and city. Finally it clicks the close
 * view, builds the RouteActivity that the click started, and expects the tip to be gone.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.RouteActivity;
import com.torvavel.weather.ConversionConfigHolder;
import com.torvavel.weather.NotificationHelper;
import com.torvavel.weather.NotificationHelper2;
import com.torvavel.weather.WeatherAlertManager;
import com.torvavel.weather.WeatherNotification;
import com.torvavel.weather.WidgetUpdateManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/** The weather tip that pops on unlock (RequestReceiver; a notification on Android 8 and later). */
@RunWith(RobolectricTestRunner.class)
public class WeatherPopTest {
    /**
     * Runs once for the class, before the test points the application at StandIns.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void unlockPopsTheCitysWeatherAndCloseRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // Process-wide helpers start afresh for this application.
        WidgetUpdateManager.instance = null;
        WeatherAlertManager.instance = null;
        WeatherNotification.instance = null;
        NotificationHelper.instance = null;
        NotificationHelper2.instance = null;
        ConversionConfigHolder.instance = null;
        // These are the same steps WeatherNotificationTest uses: save the city, start the main
        // screen, settle, then wait up to 50 rounds for LOCAL_HOURLY_LIST.
        WeatherWidgetTest.saveLondon();
        Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        WeatherWidgetTest.settle();
        WeatherWidgetTest.awaitHourlyList();
        // Installed two days ago, tips last shown yesterday; the user has left the app and unlocks
        // before the refresh time.
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        // yesterday is now minus 86,400,000 ms (24 h). So the install time becomes now minus 48 h,
        // each of the four tip slots was last shown 24 h ago, and REQUEST_TIME is now plus
        // 3,600,000 ms (1 h), which puts it in the future. commit writes synchronously, so the
        // values are stored before the broadcast.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("FIRST_INSTALL_TIME", yesterday - 86_400_000L)
                .putLong("KEY_TIPS_EARLY_MORNING_TIME", yesterday).putLong("KEY_TIPS_MORNING_TIME", yesterday)
                .putLong("KEY_TIPS_AFTERNOON_TIME", yesterday).putLong("KEY_TIPS_NIGHT_TIME", yesterday)
                .putLong("REQUEST_TIME", System.currentTimeMillis() + 3_600_000L).commit();
        // This describes the app's own process by package name and pid, with no package list.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        // IMPORTANCE_CACHED reports the process as not in the foreground. setProcesses makes this
        // the only process ActivityManager lists.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));

        // The broadcast's receivers run and post the tip while settle idles the main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        WeatherWidgetTest.settle();
        // The result is null if nothing was posted under this id, and assertNotNull turns that
        // into a failure message.
        Notification pop = notifications.getNotification(10270);
        assertNotNull("the weather tip pops", pop);
        assertEquals("pop", pop.getChannelId());
        // The RemoteViews are inflated into a real view so the city text and close button can be
        // reached.
        View content = pop.contentView.apply(app, new FrameLayout(app));
        assertEquals("London", ((TextView) content.findViewById(R.id.tv_city)).getText().toString());

        // Its close button goes through RouteActivity, which removes the tip.
        content.findViewById(R.id.img_close).performClick();
        // The started activity is only recorded, not run, so the test builds RouteActivity from
        // that intent itself.
        Intent close = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(RouteActivity.class, close).setup();
        // After RouteActivity's setup, nothing may remain posted under the tip's id.
        assertNull(notifications.getNotification(10270));
    }
}
