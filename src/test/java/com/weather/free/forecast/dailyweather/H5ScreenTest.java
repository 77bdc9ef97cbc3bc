package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvavel.forecast.ui.activity.H5Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * H5Activity (issue 10), the manifest's page screen for a "url" extra. No code of this version
 * starts it (the main screen's h5 icon has no click handler; the older MainActivity sent the URL
 * to a browser), so it is started here as Android would start the declared screen.
 */
@RunWith(RobolectricTestRunner.class)
public class H5ScreenTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void showsThePageAndBackStepsThroughItsHistory() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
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
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(h5.isFinishing());
        shadowOf(page).setCanGoBack(false);
        h5.findViewById(R.id.title_back_icon).performClick();
        assertTrue(h5.isFinishing());
    }
}
