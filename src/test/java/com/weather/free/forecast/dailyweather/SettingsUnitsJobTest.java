/*
 * Drives the settings list through six unit rows, two switches and the notification style,
 * confirms with yes and checks the effects. These are the stored values, the unit broadcast to
 * widgets, the open city page's wind, the posted notification's text and the hourly screen's
 * formats. A second test checks that back finishes at once when nothing changed, and that no on
 * the prompt finishes without storing. row scrolls and idles before reading a row, because the
 * RecyclerView binds only rows on screen.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.HourlyActivity;
import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.WeatherNotification;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings: the other units, the tip/alert switches and the notification style. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUnitsJobTest {
    /**
     * Index-aligned with the defaults and stored arrays in the first test; the first six keys
     * belong to list rows 2 to 7.
     */
    private static final String[] UNITS = {"WIND_UNIT", "PRESSURE_UNIT", "DISTANCE_UNIT", "TIME_UNIT", "DATE_UNIT",
            "PRECIPITATION_UNIT", "NOTIFICATION_STYLE", "NOTIFICATION_COLOR"};

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void otherUnitsAndSwitchesAreSavedAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        // Each default differs from the option clicked later (2→0, 0→2, 1→0, 1→0, 0→1, 1→0), and
        // style and colour go from 0 to 1, so every click is a real change the save must write.
        int[] defaults = {2, 0, 1, 1, 0, 1, 0, 0};
        for (int i = 0; i < UNITS.length; i++) PreferenceStore2.saveInt(defaults[i], UNITS[i]);
        PreferenceStore2.putBoolean("TIP_MORNING_SWITCH", true);
        PreferenceStore2.putBoolean("EXTREME_WEATHER_SWITCH", true);
        WeatherNotification.instance = null; // a process-wide singleton: this process starts afresh
        WeatherWidgetTest.saveLondon(); // the first saved city feeds the notification
        // Opened before the settings screen so its live view can be checked afterwards for a
        // redraw.
        LocalPlaceFragment page = CityPage.london();
        // The drawer's settings entry: ActivityLauncher.start(this, SettingsActivity.class).
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.settings_rv);
        int[] chosen = {0, 2, 0, 0, 1, 0}; // m/s, hPa, mile, 12-hour, day/month, in (rows 2..7)
        // Row 2 + i carries the setting stored under UNITS[i].
        for (int i = 0; i < chosen.length; i++) {
            ((RadioGroup) row(list, 2 + i).findViewById(R.id.unit_group)).getChildAt(chosen[i]).performClick();
        }
        row(list, 9).findViewById(R.id.switch_btn).performClick(); // morning tips off
        row(list, 13).findViewById(R.id.switch_btn).performClick(); // extreme weather alerts off
        // In row 19, the blue radio button and the second style image are what make
        // NOTIFICATION_COLOR and NOTIFICATION_STYLE both 1 below.
        View style = row(list, 19);
        style.findViewById(R.id.blue_radio_btn).performClick();
        style.findViewById(R.id.style_2_iv).performClick();
        settings.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // Lets the broadcast, the page redraw and the notification update run before anything is
        // read.
        CityPage.settle();

        SharedPreferences prefs = PreferenceStore2.prefs;
        int[] stored = {0, 2, 0, 0, 1, 0, 1, 1};
        // A default of -1 makes a missing key fail instead of matching a stored 0; the key name is
        // the failure message.
        for (int i = 0; i < UNITS.length; i++) assertEquals(UNITS[i], stored[i], prefs.getInt(UNITS[i], -1));
        // Defaults of true make a missing key fail the check for false.
        assertFalse(prefs.getBoolean("TIP_MORNING_SWITCH", true));
        assertFalse(prefs.getBoolean("EXTREME_WEATHER_SWITCH", true));
        // The widgets are told to redraw with the new units.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> "com.weather.free.forecast.dailyweather.unit".equals(sent.getAction())));
        // The open city page redraws its wind in m/s.
        String wind = ((TextView) page.getView().findViewById(R.id.wind_tv)).getText().toString();
        // Any text, a space, a number, then " m/s".
        assertTrue(wind, wind.matches(".* [\\d.]+ m/s"));
        // The notification takes the small blue style, precipitation in inches.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10323);
        View content = shown.contentView.apply(app, new FrameLayout(app));
        String water = ((TextView) content.findViewById(R.id.water_time_and_city)).getText().toString();
        assertTrue(water, water.matches("[\\d.]+ in of .*"));
        // The hourly screen: m/s, miles, inches, 12-hour clock.
        page.getView().findViewById(R.id.fragment_item_hourly).findViewById(R.id.more_forecast_btn).performClick();
        // Picks up the HourlyActivity that the click started and returns it ready to read.
        HourlyActivity hourly = CityPage.follow(HourlyActivity.class);
        View hour = row(hourly.findViewById(R.id.hourly_rv), 0);
        int[] ids = {R.id.hourly_wind, R.id.hourly_visibility, R.id.hourly_precipitation, R.id.hourly_time};
        // In the time pattern the '.' matches any one character between minutes and AM/PM, e.g. an
        // ordinary or a narrow space.
        String[] looks = {"[\\d.]+ m/s", "[\\d.]+ mile", "[\\d.]+ in", "\\d+:\\d\\d.[AP]M"};
        for (int i = 0; i < ids.length; i++) {
            String text = ((TextView) hour.findViewById(ids[i])).getText().toString();
            assertTrue(text, text.matches(looks[i]));
        }
    }

    /** Back leaves at once when nothing changed; "no" on the prompt drops the changes and leaves. */
    @Test
    public void backWithoutChangesLeavesAndNoDropsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // Stored as 2 so that clicking option 0 on row 2 later counts as a change.
        PreferenceStore2.saveInt(2, "WIND_UNIT");
        SettingsActivity unchanged = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        // Null means no dialog was shown anywhere in this test.
        assertNull(ShadowDialog.getLatestDialog());
        SettingsActivity changed = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ((RadioGroup) row(changed.findViewById(R.id.settings_rv), 2).findViewById(R.id.unit_group)).getChildAt(0).performClick();
        changed.onBackPressed();
        // Still open while the prompt waits for an answer.
        assertFalse(changed.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.no_btn).performClick();
        assertTrue(changed.isFinishing());
        // Still 2: no closed the screen without writing the option 0 choice.
        assertEquals(2, PreferenceStore2.prefs.getInt("WIND_UNIT", -1));
    }

    /**
     * scrollToPosition alone does not bind the row; idling the main looper runs the layout, after
     * which the view holder exists.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
