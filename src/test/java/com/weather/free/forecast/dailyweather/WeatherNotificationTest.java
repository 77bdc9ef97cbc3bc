/*
 * Runs the main screen with London saved and checks that the ongoing weather notification is
 * posted with that city's data. The test clears the WeatherNotification singleton and saves the
 * city before building the activity. It waits until the hourly reply is stored, then pauses and
 * resumes the screen, and finally inflates the notification's RemoteViews so it can read the texts
 * shown.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.weather.WeatherNotification;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ongoing weather notification shows the saved city's weather once the app showed it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {
    /**
     * Runs once for the whole class, so StandIns is started before pointAppAt uses it in the test.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void mainScreenPostsTheWeatherNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        WeatherNotification.instance = null; // a process-wide singleton: this process starts afresh
        // The city is saved before the activity is built, so it is already in place when the
        // screen starts.
        WeatherWidgetTest.saveLondon();
        ActivityController<NewMainActivity> main =
                Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        // settle alone may not be enough, so awaitHourlyList keeps settling, up to 50 rounds,
        // until LOCAL_HOURLY_LIST appears.
        WeatherWidgetTest.settle();
        WeatherWidgetTest.awaitHourlyList();
        // The weather has loaded; coming back to the main screen refreshes the notification.
        main.pause().resume();
        WeatherWidgetTest.settle();

        // The shadow manager returns null when nothing was posted under this id, and the next
        // assertion catches that case.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                .getNotification(10323);
        assertNotNull("the weather notification is posted", shown);
        assertEquals("weather", shown.getChannelId());
        // apply inflates the RemoteViews under a new FrameLayout parent, so its TextViews can be
        // read like ordinary views.
        View content = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("London", ((TextView) content.findViewById(R.id.city_name)).getText().toString());
        // The temperature must be a whole number with an optional minus sign, such as "-3" or
        // "18".
        assertTrue(((TextView) content.findViewById(R.id.temperature)).getText().toString().matches("-?\\d+"));
        // The range text only has to contain a "~".
        assertTrue(((TextView) content.findViewById(R.id.temperature_range)).getText().toString().contains("~"));
        // With the weather loaded, the info_tips view must be GONE.
        assertEquals(View.GONE, content.findViewById(R.id.info_tips).getVisibility());
    }
}
