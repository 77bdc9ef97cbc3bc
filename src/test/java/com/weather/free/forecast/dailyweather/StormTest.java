package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;

import com.torvavel.forecast.ui.activity.StormActivity;
import com.torvavel.weather.LocalPlaceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hurricane card's "more" opens StormActivity with the current storms and their tracks. */
@RunWith(RobolectricTestRunner.class)
public class StormTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void hurricaneCardOpensTheCurrentStormsWithTheirTracks() {
        LocalPlaceFragment page = CityPage.london();
        for (int i = 0; i < 50 && (page.hurricaneSection.totalCount == 0 || page.hurricaneSection.loadedCount < page.hurricaneSection.totalCount); i++) CityPage.settle();
        page.getView().findViewById(R.id.hurricane_more_btn).performClick();
        StormActivity storms = CityPage.follow(StormActivity.class);
        // The stand-in has one current storm, Aster (WP-5), with an 8-point track this year.
        assertEquals(1, storms.stormList.size());
        assertEquals("Aster", storms.stormList.get(0).title);
        assertEquals(8, storms.stormList.get(0).items.size());
    }
}
