package com.weather.free.forecast.dailyweather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.weather.CityProvider;
import com.torvavel.weather.LocalPlaceFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A city's page (LocalPlaceFragment, made as HomeFragment makes each page) in an activity, fed by
 * the weather stand-in, and the screens its cards start.
 */
final class CityPage {
    private CityPage() {
    }

    /** The page of a saved city (key and position as the stand-in's cities.json has them). */
    static LocalPlaceFragment open(String key, String name, double latitude, double longitude) {
        StandIns.pointAppAt(RuntimeEnvironment.getApplication());
        CityProvider city = new CityProvider();
        city.setKey(key);
        city.setName(name);
        city.setLatitude(latitude);
        city.setLongitude(longitude);
        LocalPlaceFragment page = LocalPlaceFragment.newInstance(city, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        // The conditions and the hourly replies come over HTTP, in either order.
        for (int i = 0; i < 50 && !(page.currentLoaded && page.forecastLoaded); i++) settle();
        return page;
    }

    static LocalPlaceFragment london() {
        return open("100002", "London", 51.51, -0.13);
    }

    /** A screen started with the given intent, once the main looper has run what it posted. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The screen the last click started, opened with the intent the app sent. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Class<A> expected) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null || !expected.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + started);
        }
        A screen = Robolectric.buildActivity(expected, started).setup().get();
        settle();
        return screen;
    }

    /** Lets replies from the stand-in arrive and the main looper run what they post. */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
