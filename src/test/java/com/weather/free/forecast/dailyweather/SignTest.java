package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.SignActivity;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.RemoteConfigManager2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The city page's check-in entry opens SignActivity; checking in stores today's date and the count. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void theCheckInEntryOpensTheCheckInWhichStoresTodayAndCountsTheDay() {
        // The splash's config step with the in-app defaults: no free radar days, so the radar is
        // locked and the page offers the check-in.
        RemoteConfigManager2.fetchConfig();
        LocalPlaceFragment page = CityPage.london();
        View entry = page.getView().findViewById(R.id.layout_sign);
        assertEquals(View.VISIBLE, entry.getVisibility());
        PreferenceStore2.putInt(0, "SIGN_COUNT");
        PreferenceStore2.putInt(0, "SIGN_DATE");
        entry.performClick();
        SignActivity sign = CityPage.follow(SignActivity.class);
        // The title is this month and the year, once.
        assertEquals(new SimpleDateFormat("MMM", Locale.getDefault()).format(new Date()) + "," + Calendar.getInstance().get(Calendar.YEAR),
                ((TextView) sign.findViewById(R.id.layout_title_sign).findViewById(R.id.date)).getText().toString());
        sign.findViewById(R.id.sign).performClick();
        assertEquals(1, PreferenceStore2.prefs.getInt("SIGN_COUNT", -1));
        assertEquals(AppContext.currentField(5), PreferenceStore2.prefs.getInt("SIGN_DATE", -1));
        assertFalse(sign.findViewById(R.id.sign).isEnabled());
    }

    @Test
    public void aRoundOfCheckInsTellsTheDayTheRadarIsFreeUntil() {
        // The start stored the install time: now.
        long installed = PreferenceStore2.prefs.getLong("FIRST_INSTALL_TIME", 0L);
        assertTrue(System.currentTimeMillis() - installed < 60_000L);
        // The third check-in of a round adds three radar days after install.
        PreferenceStore2.putInt(2, "SIGN_COUNT");
        PreferenceStore2.putInt(0, "SIGN_DATE");
        SignActivity sign = CityPage.open(SignActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SignActivity.class));
        sign.findViewById(R.id.sign).performClick();
        String until = new SimpleDateFormat("MMM d", Locale.getDefault()).format(new Date(installed + 3 * 86_400_000L));
        assertEquals("Real-time radar is free until " + until, ((TextView) sign.findViewById(R.id.sign_time)).getText().toString());
    }
}
