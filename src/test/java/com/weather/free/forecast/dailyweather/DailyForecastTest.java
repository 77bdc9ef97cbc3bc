package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.DailyActivity;
import com.torvavel.forecast.widget.DailyForecastView;
import com.torvavel.forecast.widget.SunView;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.TemperaturePoint;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The daily card's "more" opens DailyActivity with the days the stand-in gave for the city. */
@RunWith(RobolectricTestRunner.class)
public class DailyForecastTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void dailyCardOpensTheTenDayListOfTheCity() {
        LocalPlaceFragment page = CityPage.london();
        for (int i = 0; i < 10 && page.weatherData == null; i++) CityPage.settle(); // the daily reply may come last
        page.getView().findViewById(R.id.fragment_item_daily).findViewById(R.id.more_forecast_btn).performClick();
        DailyActivity daily = CityPage.follow(DailyActivity.class);
        RecyclerView list = daily.findViewById(R.id.daily_rv);
        // The page asks for day=10; London's file holds 12 days.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(10, daily.maxTemperList.size());
        // One day column per day, side by side, and the chart's dots at their centres.
        assertEquals(10, list.getChildCount());
        DailyForecastView chart = daily.findViewById(R.id.daily_view);
        assertTrue("the chart takes its item width from the columns", chart.itemWidth > 0);
        assertFalse("the chart's onDraw runs", chart.willNotDraw());
        assertEquals(10, chart.maxTemps.size());
        assertEquals(10, chart.minTemps.size());
        for (int i = 0; i < 10; i++) {
            View column = list.getChildAt(i);
            assertEquals(chart.itemWidth + 2 * chart.itemWidth * i, (column.getLeft() + column.getRight()) / 2, 1);
        }
    }

    @Test
    public void temperaturesSetOnceTheChartIsLaidOutAreScaledAndRedrawn() {
        LocalPlaceFragment page = CityPage.london();
        for (int i = 0; i < 10 && page.weatherData == null; i++) CityPage.settle(); // the daily reply may come last
        page.getView().findViewById(R.id.fragment_item_daily).findViewById(R.id.more_forecast_btn).performClick();
        DailyForecastView chart = CityPage.follow(DailyActivity.class).findViewById(R.id.daily_view);
        shadowOf(chart).clearWasInvalidated();
        // Days that come in after the chart's layout: highs from 10 to 20 degrees, lows from 0 to 5.
        chart.setMaxTemperList(Arrays.asList(new TemperaturePoint("10", 10), new TemperaturePoint("20", 20)));
        chart.setMinTemperList(Arrays.asList(new TemperaturePoint("0", 0), new TemperaturePoint("5", 5)));
        assertEquals(chart.chartHeight / 10f, chart.maxScale, 0.001);
        assertEquals(chart.chartHeight / 5f, chart.minScale, 0.001);
        assertTrue("the chart is redrawn", shadowOf(chart).wasInvalidated());
    }

    @Test
    public void theSunCardShowsTodaysSunriseAndSunsetOfTheCity() {
        LocalPlaceFragment page = CityPage.london();
        SunView sun = page.getView().findViewById(R.id.fragment_item_sun_view);
        for (int i = 0; i < 10 && (sun.animator == null || sun.animator.isRunning()); i++) CityPage.settle(); // the daily reply may come last
        // London's first day in the stand-in's file, moved to today as the stand-in moves it.
        long today = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS * 86400L;
        long rise = 1767254760L - 1767225600L + today, set = 1767283260L - 1767225600L + today;
        int flags = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR; // the settings' default time format
        assertEquals(DateUtils.formatDateTime(page.getContext(), rise * 1000L, flags), sun.sunriseText);
        assertEquals(DateUtils.formatDateTime(page.getContext(), set * 1000L, flags), sun.sunsetText);
        // The sun stands at the share of the daylight that has passed, 0 before sunrise and 100 after sunset.
        long now = System.currentTimeMillis() / 1000L;
        int passed = (int) Math.max(0, Math.min(100, (now - rise) * 100 / (set - rise)));
        assertEquals(passed, sun.currentTime, 1);
    }
}
