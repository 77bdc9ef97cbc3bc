package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.WeatherManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Issue 8: the horoscope card fetches the day's fortune; its "more" opens HoroscopeActivity on the chosen sign. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @After
    public void restoreDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    @Test
    public void horoscopeCardOpensTheChosenSignsText() {
        // Remote config shows the card in English; the user chose Gemini (the third sign) before.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("Fortune_apear", "{\"mode\":1,\"locales\":[\"EN\"]}"));
        PreferenceStore2.put("CURRENT_HOROSCOPE_DATE", "");
        PreferenceStore2.putInt(2, "CURRENT_HOROSCOPE_POSITION");
        // A fresh client: calls left open by earlier test classes must not hold the fortune request in the queue.
        WeatherManager.INSTANCE = null;
        LocalPlaceFragment page = CityPage.london();
        // The fortune request is the page's last one: wait for its reply.
        for (int i = 0; i < 6 && (page.horoscopeSection.items == null || page.horoscopeSection.items.isEmpty()); i++) {
            CityPage.settle();
        }
        page.getView().findViewById(R.id.layout_horoscope_select).findViewById(R.id.more_btn).performClick();
        HoroscopeActivity horoscope = CityPage.follow(HoroscopeActivity.class);
        assertEquals("Gemini", ((TextView) horoscope.findViewById(R.id.horoscope_name)).getText().toString());
        assertEquals("A conversation opens a door you had not noticed.",
                ((TextView) horoscope.findViewById(R.id.horoscope_info)).getText().toString());
    }
}
