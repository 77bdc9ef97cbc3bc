package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.torvavel.forecast.alive.DailyWeatherReceiver;
import com.torvavel.forecast.receiver.NotifyCloseReceiver;
import com.torvavel.forecast.receiver.StartReceiver;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.weather.NoOpStyle;
import com.torvavel.weather.NotificationHelper;
import com.torvavel.weather.StaticNotificationViews;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** The manifest's receivers that no app code names: StartReceiver, NotifyCloseReceiver, DailyWeatherReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AppReceiversTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /** Posts the no-data weather tip of the given type the way RequestReceiver does. */
    private static void popTip(Application app, String type) {
        NotificationHelper.getInstance(app).scheduleNotification(
                new StaticNotificationViews(type, R.layout.layout_notification_weather_empty,
                        R.layout.layout_notification_weather_empty_new, false, true),
                new NoOpStyle(type, R.layout.layout_notification_weather_empty_head,
                        R.layout.layout_notification_weather_empty_head_new, false, true));
    }

    @Test
    public void receiversOpenTheAppAndCloseTheTip() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NotificationHelper.instance = null; // a process-wide helper: this application's, not an earlier test's
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));

        // A widget start through StartReceiver closes the system dialogs, opens the splash screen
        // and asks the widgets to redraw.
        app.sendBroadcast(new Intent(app, StartReceiver.class)
                .setAction("com.weather.free.forecast.dailyweather.widget_merge.start"));
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("START_FLAG", false));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(
                sent -> Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(sent.getAction())));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(
                sent -> "com.weather.free.forecast.dailyweather.data".equals(sent.getAction())));

        // Its pop close removes the tip and opens nothing.
        popTip(app, "pm_tips");
        assertNotNull(notifications.getNotification(10270));
        app.sendBroadcast(new Intent(app, StartReceiver.class).setAction("com.weather.free.forecast.dailyweather.pop.close"));
        ShadowLooper.idleMainLooper();
        assertNull(notifications.getNotification(10270));
        assertNull(shadowOf(app).getNextStartedActivity());

        // NotifyCloseReceiver's close action removes the tip of its type.
        popTip(app, "am_tips");
        assertNotNull(notifications.getNotification(10270));
        app.sendBroadcast(new Intent(app, NotifyCloseReceiver.class).setAction("com.torvavel.forecast.action.NOTIFY_CLOSE")
                .putExtra("extra_type", "am_tips"));
        ShadowLooper.idleMainLooper();
        assertNull(notifications.getNotification(10270));

        // DailyWeatherReceiver, a keep-alive entry, drops what it gets: nothing opens, nothing is posted.
        int posted = notifications.size();
        app.sendBroadcast(new Intent(app, DailyWeatherReceiver.class));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(posted, notifications.size());
    }
}
