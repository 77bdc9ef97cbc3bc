/*
 * Tests the floating weather window that an intent opens with the "extra_has_data" and
 * "extra_type" extras. The first test saves London, opens the main screen and waits until the
 * process-wide hourly list is filled. It then opens the window with data and checks the city, the
 * weather text, the high and low, the three detail rows, and that "more" starts SplashActivity and
 * closes the window. The second test opens the window without data and checks that only the tip
 * shows, that back does nothing and that close ends it.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The floating weather window that RequestReceiver opens on unlock (before Android 8). */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /** The intent RequestReceiver builds for the tip. */
    private static FloatingWindowAppActivity open(Application app, boolean hasData) {
        // NEW_TASK with CLEAR_TASK is what a start from a non-activity context needs, and the
        // has-data flag picks which of the window's two layouts the tests below see.
        Intent tip = new Intent(app, FloatingWindowAppActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("extra_has_data", hasData).putExtra("extra_type", "pm_tips");
        FloatingWindowAppActivity window = Robolectric.buildActivity(FloatingWindowAppActivity.class, tip).setup().get();
        // Runs whatever the window posted to the main looper during setup, so its texts and list
        // are filled before they are read.
        ShadowLooper.idleMainLooper();
        return window;
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, which the test counts as a
     * failure.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void windowShowsTheCitysWeatherAndMoreOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // London must be saved before the main screen starts, so that the screen loads its
        // weather.
        WeatherWidgetTest.saveLondon();
        Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        WeatherWidgetTest.settle();
        // The window reads the process-wide WeatherRepository, which London's hourly reply fills (LOCAL_HOURLY_LIST is this test's).
        WeatherWidgetTest.awaitHourlyList();
        // Drops the screens the main activity started, so the next started activity read below is
        // the one the "more" click started.
        shadowOf(app).clearNextStartedActivities();

        FloatingWindowAppActivity window = open(app, true);
        View screen = window.getWindow().getDecorView();
        assertEquals("London", text(screen, R.id.floating_hour));
        assertTrue(text(screen, R.id.floating_weather).length() > 0);
        // parseInt throws if the field holds a unit or degree sign, so these fields must hold bare
        // integers.
        int max = Integer.parseInt(text(screen, R.id.temperature_max));
        int min = Integer.parseInt(text(screen, R.id.temperature_min));
        assertTrue("range " + min + ".." + max, min <= max);
        RecyclerView details = screen.findViewById(R.id.floating_details_rv);
        assertEquals(3, details.getAdapter().getItemCount());
        // Row 1 is the humidity row, which must read as digits followed by a percent sign, for
        // example "81%".
        View humidity = details.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(text(humidity, R.id.item_details_index).matches("\\d+%"));

        screen.findViewById(R.id.more).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(window.isFinishing());
    }

    @Test
    public void withoutDataOnlyTheTipShowsAndCloseEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        FloatingWindowAppActivity window = open(app, false);
        View screen = window.getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_tips).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.weather_layout).getVisibility());
        window.onBackPressed(); // back is ignored
        assertTrue(!window.isFinishing());
        screen.findViewById(R.id.close).performClick();
        assertTrue(window.isFinishing());
    }
}
