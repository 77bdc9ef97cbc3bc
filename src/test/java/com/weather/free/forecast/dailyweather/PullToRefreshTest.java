package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.WeatherFileCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * Pulling the city page down loads every card again; a reply the app cached less than ten
 * minutes ago is reused, an older one is fetched again, and a failed storm request hides the hurricane card.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private static final String CURRENT = "current_conditions?d=true&lan=en&key=100002";

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void pullingDownReusesYoungRepliesFetchesOldOnesAndShowsAFailedStormRequest() throws Exception {
        LocalPlaceFragment page = CityPage.london();
        TextView weather = page.getView().findViewById(R.id.weather_tv);
        assertEquals("Rain", weather.getText().toString());

        // A reply cached less than ten minutes ago is shown again without asking the stand-in.
        rewrite(CURRENT, 0, "Rain", "Fog");
        pull(page);
        assertEquals("Fog", weather.getText().toString());

        // Ten minutes later the page fetches it again and caches the new reply.
        long before = System.currentTimeMillis();
        rewrite(CURRENT, 11 * 60_000L);
        pull(page);
        assertEquals("Rain", weather.getText().toString());
        assertTrue(cached(CURRENT).get("ts").getAsLong() >= before);

        // The weather host cannot be reached and the cache is old: the hurricane card goes, the rest stays.
        View hurricane = page.getView().findViewById(R.id.fragment_item_hurricane);
        assertEquals(View.VISIBLE, hurricane.getVisibility());
        for (File file : WeatherFileCache.cacheDir.listFiles()) {
            if (file.getName().contains("?")) rewrite(file.getName(), 11 * 60_000L); // the replies, named after their requests
        }
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("weather_domain", "http://127.0.0.1:" + closedPort + "/").commit();
        pull(page);
        assertEquals(View.GONE, hurricane.getVisibility());
        assertEquals("Rain", weather.getText().toString());
    }

    /** The user pulls the page down: the layout calls the listener the page set on it. */
    private static void pull(LocalPlaceFragment page) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) page.getView();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        CityPage.settle();
    }

    private static JsonObject cached(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(WeatherFileCache.cacheDir, name).toPath())).getAsJsonObject();
    }

    /** Sets a cached reply's save time back by age ms, and replaces a word of it (from, to) when given. */
    private static void rewrite(String name, long age, String... fromTo) throws IOException {
        JsonObject entry = cached(name);
        entry.addProperty("ts", entry.get("ts").getAsLong() - age);
        if (fromTo.length == 2) entry.addProperty("text", entry.get("text").getAsString().replace(fromTo[0], fromTo[1]));
        Files.writeString(new File(WeatherFileCache.cacheDir, name).toPath(), entry.toString());
    }
}
