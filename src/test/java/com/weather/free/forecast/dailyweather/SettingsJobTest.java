/*
 * Tests that picking Fahrenheit on the settings list is stored only after the confirm dialog's
 * yes, and that the stored unit then drives WeatherHelper.formatTemperature. Another test checks
 * the conversions with the unit passed explicitly. The format helper collects output through an
 * AbstractSerialEncoder sink, since the WeatherHelper methods report their text through
 * recordEvent rather than returning it.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.weather.AbstractSerialEncoder;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.WeatherHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings: a unit chosen on the settings screen is stored and used by the weather formatting. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void choosingFahrenheitIsSavedAndFormatsTemperatures() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // Reset first so the assertion that option 0 is checked does not depend on an earlier
        // test.
        PreferenceStore2.saveInt(0, "TEMPERATURE_UNIT");
        // The drawer's settings entry: ActivityLauncher.start(this, SettingsActivity.class).
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        // Lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition returns null
        // for rows not yet bound.
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.settings_rv);
        // Row 1 is the temperature unit: option 0 Celsius, option 1 Fahrenheit.
        RadioGroup units = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.unit_group);
        // getCheckedRadioButtonId returns a view id, so this expects the checked button to carry
        // id 0.
        assertEquals(0, units.getCheckedRadioButtonId());
        units.getChildAt(1).performClick();
        // Back with a change asks to apply it; yes stores the units.
        settings.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, PreferenceStore2.prefs.getInt("TEMPERATURE_UNIT", 0));
        // With unit 1 stored, 50 stays 50 and gets the Fahrenheit sign; after storing 0, (50 − 32)
        // × 5 / 9 = 10 with the Celsius sign. No explicit unit means the stored one decides.
        assertEquals("50 \u2109", format(50.0));
        PreferenceStore2.saveInt(0, "TEMPERATURE_UNIT");
        assertEquals("10 \u2103", format(50.0));
    }

    /** The unit conversions the weather screens use, each unit given explicitly. */
    @Test
    public void unitConversions() {
        // Explicit unit 0 is Celsius: (212 − 32) × 5 / 9 = 100 and (98.6 − 32) × 5 / 9 = 37.
        assertEquals("100 \u2103", format(212.0, 0));
        assertEquals("37 \u2103", format(98.6, 0));
        assertEquals("NaN", format(1000.0, 0));
        StringBuilder out = new StringBuilder();
        // The '|' after each message keeps the separate calls apart in one string, in call order.
        AbstractSerialEncoder sink = new AbstractSerialEncoder() {
            @Override
            public void recordEvent(String message) {
                out.append(message).append('|');
            }
        };
        // Input 10 is miles per hour: unit 2 gives 10 × 1.609344 = 16.09 km/h, unit 0 gives 10 ×
        // 0.44704 = 4.47 m/s and unit 1 keeps 10.0 mile/h. For distance, unit 1 is kilometres and
        // unit 0 is miles, the reverse of the wind indexes.
        WeatherHelper.formatWind(10.0, sink, 2);
        WeatherHelper.formatWind(10.0, sink, 0);
        WeatherHelper.formatWind(10.0, sink, 1);
        WeatherHelper.formatDistance(10.0, sink, 1);
        WeatherHelper.formatDistance(10.0, sink, 0);
        assertEquals("16.09 km/h|4.47 m/s|10.0 mile/h|16.09 km|10.0 mile|", out.toString());
    }

    /**
     * An empty unit array is passed through unchanged, which makes formatTemperature use the
     * stored unit.
     */
    private static String format(double fahrenheit, int... unit) {
        StringBuilder out = new StringBuilder();
        WeatherHelper.formatTemperature(fahrenheit, new AbstractSerialEncoder() {
            @Override
            public void recordEvent(String message) {
                out.append(message);
            }
        }, unit);
        return out.toString();
    }
}
