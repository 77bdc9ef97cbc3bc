/*
 * Checks that a placed home-screen widget shows the saved city's weather, and that tapping it
 * opens the app through RouteActivity with EXTRA_FROM set to "widget". Its static helpers are
 * shared with the other test classes. saveLondon and saveCity store one city through
 * FontProvider.saveLocalPlaces. settle advances real time and the main looper, and awaitHourlyList
 * repeats settle until the hourly list is stored. Every wait has a round limit, so a missing reply
 * ends in a failed assertion rather than a hang.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.RouteActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.forecast.widgets.appwidget.WidgetOneLeftTemper;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.WeatherRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home-screen widget shows the weather of the city the user saved. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void widgetShowsTheSavedCitysWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        saveLondon();
        // Starting the main screen is what fetches the saved city's weather that the widget later
        // shows.
        Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        settle();
        awaitHourlyList();
        // Keeps settling for up to 50 more rounds and stops as soon as WeatherRepository.maxValue
        // differs from 1000, so the range text asserted below has had time to be filled.
        for (int i = 0; i < 50 && WeatherRepository.maxValue == 1000; i++) settle(); // the daily range

        // The user places the widget: Android asks the provider for its first update.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget creates the provider and delivers its first update for the given layout.
        // settle then lets any work that update posted finish.
        int id = widgets.createWidget(WidgetOneLeftTemper.class, R.layout.widget_left_temper);
        settle();
        // getViewFor returns the widget's RemoteViews applied to a real View, so findViewById
        // works on it.
        View widget = widgets.getViewFor(id);
        assertEquals("London", ((TextView) widget.findViewById(R.id.city)).getText().toString());
        String temperature = ((TextView) widget.findViewById(R.id.temperature)).getText().toString();
        // The message includes the displayed text, so a failure shows what was actually drawn.
        assertTrue("temperature shown: " + temperature, temperature.matches("-?\\d+"));
        assertTrue(((TextView) widget.findViewById(R.id.temperature_range)).getText().toString().contains("~"));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.main_layout).getVisibility());

        // A tap on the widget opens the app through RouteActivity, which starts the splash screen.
        widget.findViewById(R.id.root).performClick();
        // The tap's intent is recorded rather than run, so the test checks its target and builds
        // RouteActivity from it by hand.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(RouteActivity.class, tap).setup();
        // RouteActivity's own start request is recorded next. It must target SplashActivity and
        // carry "widget" in EXTRA_FROM.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("widget", start.getStringExtra("EXTRA_FROM"));
    }

    /** Saves London as the search screen saves a chosen city. */
    static void saveLondon() {
        // Goes through saveCity, with the name passed again as the administrative area.
        saveCity("100002", "London", "United Kingdom", "GB", 51.51, -0.13);
    }

    /**
     * Builds one CityProvider and saves it as a one-element list. The name is reused as the
     * administrative area.
     */
    static void saveCity(String key, String name, String country, String code, double lat, double lon) {
        CityProvider city = new CityProvider();
        city.setKey(key);
        city.setName(name);
        city.setAdministrativeArea(name);
        city.setCountry(country);
        city.setCountryCode(code);
        city.setLatitude(lat);
        city.setLongitude(lon);
        List<CityProvider> cities = new ArrayList<>();
        cities.add(city);
        FontProvider.saveLocalPlaces(cities);
    }

    /** Waits for the first saved city's hourly reply (LOCAL_HOURLY_LIST starts afresh in each test). */
    static void awaitHourlyList() throws InterruptedException {
        // Returns after at most 50 settle rounds, about 100 s of sleeping, even if the key never
        // appears. The caller's later assertions then report the missing data.
        for (int i = 0; i < 50 && !PreferenceStore2.prefs.contains("LOCAL_HOURLY_LIST"); i++) settle();
    }

    static void settle() throws InterruptedException {
        // Each of the 20 rounds sleeps 100 ms of real time so background threads can answer, then
        // moves the main looper's clock 500 ms forward and runs what is due. That comes to about 2
        // s of real time and 10 s of looper time per call.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }
}
