package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.torvavel.forecast.libs.datasource.EarthquakeDatabase;
import com.torvavel.forecast.ui.EarthquakeActivity;
import com.torvavel.weather.EarthquakeDao;
import com.torvavel.weather.EarthquakeData;
import com.torvavel.weather.EarthquakeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Issue 8: EarthquakeActivity shows the stored quakes of the last three days, strongest first. */
@RunWith(RobolectricTestRunner.class)
public class EarthquakeTest {
    @Test
    public void theEarthquakeScreenShowsTheLastThreeDaysStrongestFirst() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        EarthquakeDao dao = EarthquakeDatabase.companion.getDatabase(app).earthquakeDao();
        // Stored off the main thread, as the app stores fetched quakes (Room refuses the main thread).
        Thread store = new Thread(() -> {
            dao.deleteAll();
            dao.insertAll(Arrays.asList(
                    new EarthquakeData(1, "q1", 4.2f, "Off the coast", now - 5 * hour, 140.1f, 35.2f, 10f),
                    new EarthquakeData(2, "q2", 6.1f, "Near the island", now - 30 * hour, 141.0f, 36.0f, 20f),
                    new EarthquakeData(3, "q3", 7.0f, "Long ago", now - 80 * hour, 142.0f, 37.0f, 30f)));
        });
        store.start();
        store.join();
        // The city page's earthquake card opens the screen with a plain intent (ComposeViewRenderer).
        EarthquakeActivity screen = Robolectric.buildActivity(EarthquakeActivity.class,
                new Intent(app, EarthquakeActivity.class)).setup().get();
        CityPage.settle();
        List<EarthquakeViewModel.Earthquake> shown =
                new ViewModelProvider(screen).get(EarthquakeViewModel.class).getEarthquakes().getValue();
        assertEquals(2, shown.size());
        assertEquals("M 6.1 - Near the island", shown.get(0).getTitle());
        assertEquals("M 4.2 - Off the coast", shown.get(1).getTitle());
    }
}
