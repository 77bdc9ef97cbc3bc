package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.DailyActivity;
import com.torvavel.weather.LocalPlaceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 8: the daily card's "more" opens DailyActivity with the days the stand-in gave for the city. */
@RunWith(RobolectricTestRunner.class)
public class DailyForecastTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void dailyCardOpensTheTenDayListOfTheCity() {
        LocalPlaceFragment page = CityPage.london();
        page.getView().findViewById(R.id.fragment_item_daily).findViewById(R.id.more_forecast_btn).performClick();
        DailyActivity daily = CityPage.follow(DailyActivity.class);
        RecyclerView list = daily.findViewById(R.id.daily_rv);
        // The page asks for day=10; London's file holds 12 days.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(10, daily.maxTemperList.size());
        assertTrue("its rows are on screen", list.getChildCount() > 0);
    }
}
