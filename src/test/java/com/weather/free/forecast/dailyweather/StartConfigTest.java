package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.torvavel.forecast.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The start reads the in-app Remote Config defaults and the stored settings without a parse error. */
@RunWith(RobolectricTestRunner.class)
public class StartConfigTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void theLauncherStartsWithoutAJsonError() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            // The splash applies the config and asks the backend for its settings, whose replies arrive here.
            Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            CityPage.settle();
        } finally {
            System.setErr(err);
        }
        System.err.print(printed);
        assertFalse(printed.toString(), printed.toString().contains("JSONException"));
    }
}
