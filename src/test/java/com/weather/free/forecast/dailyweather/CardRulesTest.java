package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.torvavel.weather.AbstractSerialEncoder;
import com.torvavel.weather.IndexItem;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.SettingEvent;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.WeatherUtils2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the city page's cards rest on — unit conversions from the stand-in's units, day or night, the index rows. */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {
    /** What a card would show for a value, as the formatter hands it over. */
    private static final class Shown extends AbstractSerialEncoder {
        String text;

        @Override
        public void recordEvent(String message) {
            text = message;
        }
    }

    private static String shown(java.util.function.Consumer<Shown> format) {
        Shown value = new Shown();
        format.accept(value);
        return value.text;
    }

    @Test
    public void valuesAreShownInTheChosenUnits() {
        RuntimeEnvironment.getApplication();
        assertEquals("100 ℃", shown(v -> WeatherHelper.formatTemperature(212.0, v, 0)));
        assertEquals("37 ℃", shown(v -> WeatherHelper.formatTemperature(98.6, v, 0)));
        assertEquals("99 ℉", shown(v -> WeatherHelper.formatTemperature(98.6, v, 1)));
        assertEquals("1000.0 marks a missing reading", "NaN", shown(v -> WeatherHelper.formatTemperature(1000.0, v, 1)));
        assertEquals("16.09 km/h", shown(v -> WeatherHelper.formatWind(10.0, v, 2)));
        assertEquals("4.47 m/s", shown(v -> WeatherHelper.formatWind(10.0, v, 0)));
        assertEquals("1013.21 hPa", shown(v -> WeatherHelper.formatPressure(29.92, v, 2)));
        assertEquals("759.97 mmHg", shown(v -> WeatherHelper.formatPressure(29.92, v, 1)));
        assertEquals("12.7 mm", shown(v -> WeatherHelper.formatPrecipitation(0.5, v, 1)));
        assertEquals("16.09 km", shown(v -> WeatherHelper.formatDistance(10.0, v, 1)));
        assertEquals("10.0 mile", shown(v -> WeatherHelper.formatDistance(10.0, v, 0)));
        // Without an explicit unit the settings decide: Fahrenheit once chosen.
        PreferenceStore2.putInt(1, "TEMPERATURE_UNIT");
        assertEquals("32 ℉", shown(v -> WeatherHelper.formatTemperature(32.0, v)));
        PreferenceStore2.putInt(0, "TEMPERATURE_UNIT");
        assertEquals("0 ℃", shown(v -> WeatherHelper.formatTemperature(32.0, v)));
    }

    @Test
    public void datesAndDistancesFollowTheirRules() {
        long march5 = 1772712000L; // 2026-03-05T12:00Z, in seconds as the stand-in sends them
        assertEquals("03/05", shown(v -> WeatherHelper.formatDate(march5, v, 0)));
        assertEquals("05/03", shown(v -> WeatherHelper.formatDate(march5, v, 1)));
        // One degree of longitude on the equator, in miles (storm distances on the hurricane card).
        assertEquals(69.17, WeatherHelper.haversineDistance(1.0, 0.0, 0.0, 0.0), 0.001);
        assertEquals(16.09, WeatherHelper.milesToKm(10.0), 0.001);
    }

    @Test
    public void everyIndexRowOfTheCityPageFills() throws Exception {
        StandIns.start();
        LocalPlaceFragment page = CityPage.london();
        String loading = page.getString(R.string.wait_loading);
        // The indices reply fills all five rows at once; it may come after the page's first settle.
        for (int i = 0; i < 6 && loading.equals(((IndexItem) page.indicesSection.children.get(0)).title); i++) CityPage.settle();
        // The five rows (sport, ill, plan, car, fish) take the stand-in's indices 29, 25, -3, 40 and 13.
        for (Object row : page.indicesSection.children) {
            assertNotEquals(loading, ((IndexItem) row).title);
        }
        assertEquals("Good", ((IndexItem) page.indicesSection.children.get(2)).title);
    }

    @Test
    public void clearAndCloudySkiesHaveNightPicturesOthersDoNot() {
        RuntimeEnvironment.getApplication();
        assertEquals("weather/sunny.svga", WeatherUtils2.getWeatherAnimation(1, 0.0, true, "Sunny"));
        assertEquals("weather/night_sunny.svga", WeatherUtils2.getWeatherAnimation(1, 0.0, false, "Sunny"));
        assertEquals("weather/night_cloudy.svga", WeatherUtils2.getWeatherAnimation(7, 0.0, false, "Cloudy"));
        assertEquals("no night picture for overcast", "weather/overcast.svga",
                WeatherUtils2.getWeatherAnimation(7, 0.0, false, "Overcast"));
    }

    @Test
    public void aCityPageWhoseViewWasMadeAgainFollowsAUnitChange() throws Exception {
        StandIns.start();
        LocalPlaceFragment page = CityPage.london();
        // Its view is destroyed and made again, as on a return from the back stack.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        CityPage.settle();
        // The settings screen stores the unit, then posts the event.
        PreferenceStore2.putInt(1, "TEMPERATURE_UNIT");
        EventBus.getDefault().post(new SettingEvent());
        String shown = ((TextView) page.requireView().findViewById(R.id.temperature_tv)).getText().toString();
        PreferenceStore2.putInt(0, "TEMPERATURE_UNIT");
        // London's 33.8 °F.
        assertEquals("34", shown);
    }
}
