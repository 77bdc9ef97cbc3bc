/*
 * Tests H5Activity, the screen that shows a web page. The first test opens it from the main
 * screen's H5 icon and checks which URL its WebView loaded. The second test opens it directly with
 * a "url" extra. It checks the title and the loaded page, and that the title's back icon goes back
 * in the page's history when there is one and otherwise finishes the screen.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.H5Activity;
import com.torvavel.forecast.ui.activity.NewMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * H5Activity, the page screen for a "url" extra, which the main screen's H5 icon opens
 * with the page the in-app Remote Config defaults name.
 */
@RunWith(RobolectricTestRunner.class)
public class H5ScreenTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void theMainScreensH5IconOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup().get();
        // Runs the main screen's posted work before the icon's visibility is checked.
        ShadowLooper.idleMainLooper();
        View icon = main.findViewById(R.id.img_h5);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        // follow fails unless the next started intent names H5Activity, and it builds the screen
        // from that same intent, so the app's extras reach it.
        H5Activity h5 = CityPage.follow(H5Activity.class);
        assertEquals("https://h5.example/", shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void showsThePageAndBackStepsThroughItsHistory() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // The StandIns weather server's base URL gives the test a real address to pass as the
        // "url" extra.
        String url = StandIns.weather.getBaseUrl();
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class,
                new Intent(app, H5Activity.class).putExtra("url", url)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.h5), ((TextView) h5.findViewById(R.id.title_text)).getText().toString());
        WebView page = h5.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // With a page to go back to, the title's back icon goes back within the screen.
        shadowOf(page).setCanGoBack(true);
        h5.findViewById(R.id.title_back_icon).performClick();
        // A single goBack call, with the screen still open, shows that the click went to the
        // page's history rather than closing the screen.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(h5.isFinishing());
        shadowOf(page).setCanGoBack(false);
        h5.findViewById(R.id.title_back_icon).performClick();
        assertTrue(h5.isFinishing());
    }
}
