/*
 * Two tests start SplashActivity from the launcher intent against the loopback servers. The first
 * captures System.err during start-up and fails if any "JSONException" was printed. The second
 * swaps the Remote Config default for active_log, makes a heartbeat due, sends an unlock, and
 * checks that ActiveTimeUploader's next interval lies in the configured range. Both restore the
 * shared state they change in a finally block.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.weather.ActiveTimeUploader;
import com.torvavel.weather.TimeSpan;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

/** The start reads the in-app Remote Config defaults and the stored settings without a parse error, and applies them. */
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
        // Kept so the real stream is put back even if start-up throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes every print reach the buffer before it is read.
        System.setErr(new PrintStream(printed, true));
        try {
            // The splash applies the config and asks the backend for its settings, whose replies arrive here.
            Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            CityPage.settle();
        } finally {
            System.setErr(err);
        }
        // Replays the captured output so it still appears in the test log.
        System.err.print(printed);
        // The whole captured output is the failure message, so a failure shows the exception
        // printed.
        assertFalse(printed.toString(), printed.toString().contains("JSONException"));
    }

    @Test
    public void afterAHeartbeatTheNextComesAtActiveLogsIntervalPlusItsJitter() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // Remote Config says: a heartbeat every 30 minutes, plus up to 10 minutes.
        Map<String, String> remote = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
        String shipped = remote.put("active_log", "{\"active_log_interval\":30,\"active_log_max_random\":10}");
        try {
            Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            CityPage.settle();
            // A heartbeat is due and the device is unlocked.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("LAST_UPLOAD_ACTIVE_TIME", 0).commit();
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            CityPage.settle();
        } finally {
            remote.put("active_log", shipped);
        }
        TimeSpan next = ActiveTimeUploader.uploadInterval;
        // With an interval of 30 and a jitter of up to 10, the next heartbeat must be at least 30
        // and under 40 minutes away; e.g. a 7-minute jitter gives 37.
        long minutes = next.unit.toMinutes(next.amount);
        assertTrue("next heartbeat in " + minutes + " min", minutes >= 30 && minutes < 40);
    }
}
