package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.torvavel.forecast.ui.activity.SignActivity;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 8: the city page's sign entry opens SignActivity; checking in stores today's date and the count. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void checkingInStoresTodayAndCountsTheDay() {
        LocalPlaceFragment page = CityPage.london();
        PreferenceStore2.putInt(0, "SIGN_COUNT");
        PreferenceStore2.putInt(0, "SIGN_DATE");
        page.getView().findViewById(R.id.layout_sign).performClick();
        SignActivity sign = CityPage.follow(SignActivity.class);
        sign.findViewById(R.id.sign).performClick();
        assertEquals(1, PreferenceStore2.prefs.getInt("SIGN_COUNT", -1));
        assertEquals(AppContext.currentField(5), PreferenceStore2.prefs.getInt("SIGN_DATE", -1));
        assertFalse(sign.findViewById(R.id.sign).isEnabled());
    }
}
