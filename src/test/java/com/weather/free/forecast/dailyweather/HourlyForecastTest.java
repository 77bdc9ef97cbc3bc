package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.HourlyActivity;
import com.torvavel.forecast.widget.HourlyForecastView;
import com.torvavel.weather.HourlyForecastUpdater;
import com.torvavel.weather.RankedEntry;
import com.torvavel.weather.LocalPlaceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hourly card opens HourlyActivity with the hours the stand-in gave for the city. */
@RunWith(RobolectricTestRunner.class)
public class HourlyForecastTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void hourlyCardOpensTheHourlyListOfTheCity() {
        LocalPlaceFragment page = CityPage.london();
        page.getView().findViewById(R.id.fragment_item_hourly).findViewById(R.id.more_forecast_btn).performClick();
        HourlyActivity hourly = CityPage.follow(HourlyActivity.class);
        RecyclerView list = hourly.findViewById(R.id.hourly_rv);
        // The page asks for 24 hours (the current conditions, once in, take the first hour's place).
        assertEquals(24, list.getAdapter().getItemCount());
        assertTrue("its rows are on screen", list.getChildCount() > 0);
        // Each hour's row is headed by the city's name.
        assertEquals("London", ((TextView) list.getChildAt(0).findViewById(R.id.hourly_city)).getText().toString());
        // Each row's rain is an hour's amount (the stand-in's inches, in mm here), under 10 mm in London.
        for (int i = 0; i < list.getChildCount(); i++) {
            String rain = ((TextView) list.getChildAt(i).findViewById(R.id.hourly_precipitation)).getText().toString();
            assertTrue(rain, Double.parseDouble(rain.replace(" mm", "")) < 10);
        }
    }

    @Test
    public void theHourlyStripStartsWithNowFromTheCurrentConditions() {
        LocalPlaceFragment page = CityPage.london();
        HourlyForecastView strip = page.getView().findViewById(R.id.fragment_item_hourly).findViewById(R.id.hourly_view);
        RankedEntry now = strip.items.get(0);
        assertEquals(page.getString(R.string.now), now.name);
        // London's current conditions: 33.8 °F (1 °C) and wind 13.6 mph, in the settings' units.
        assertEquals("1 \u2103", now.displayValue);
        assertEquals(13.6, now.score, 0.001);
        // Its rain, 0.04 in (1 mm), is light rain.
        assertEquals(page.getResources().getIdentifier("weather_4_c", "drawable", page.requireContext().getPackageName()), now.priority);
        assertEquals(24, strip.items.size());
    }

    @Test
    public void aRainyHourOfTheStripShowsTheRainOfThatHour() {
        LocalPlaceFragment page = CityPage.london();
        HourlyForecastUpdater hourly = page.hourlySection;
        // London's sixth hour: rain (code 18) of 0.01 in, 0.25 mm, at 29.7 °F, which is light rain.
        assertEquals(18, hourly.forecasts.get(5).getWeatherCode());
        int lightRain = page.getResources().getIdentifier("weather_4_c", "drawable", page.requireContext().getPackageName());
        assertEquals(lightRain, ((RankedEntry) hourly.hourlyItems.get(5)).priority);
    }

    @Test
    public void hoursFromTheNextHourOnGetNowInsertedBeforeThem() {
        LocalPlaceFragment page = CityPage.london();
        // The page's lists as hours that start with the next one leave them: no hour is the current one.
        HourlyForecastUpdater hourly = page.hourlySection;
        hourly.forecasts.remove(0);
        hourly.hourlyItems.remove(0);
        hourly.editIndex = -1;
        hourly.updateView(page.binding);
        assertEquals(page.getString(R.string.now), ((RankedEntry) hourly.hourlyItems.get(0)).name);
        assertEquals(hourly.hourlyItems.size(), hourly.forecasts.size());
        assertEquals(3600, hourly.forecasts.get(1).getDateTime() - hourly.forecasts.get(0).getDateTime());
    }
}
