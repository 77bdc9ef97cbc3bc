/*
 * Opens the ad debugger from its entry point and follows the main screen's mediated check row to
 * the integrate status screen. It checks that screen's first page: the title, an empty network
 * list, and that back finishes it.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.debug.activity.IntegrateStatusActivity;
import com.torvolia.debug.activity.MainActivity;
import com.torvolia.debug.api.TUDebuggerUITest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The debugger's integrate status screen, opened from its main screen's "mediated check" row. */
@RunWith(RobolectricTestRunner.class)
public class AdIntegrateStatusTest {
    @Test
    public void mediatedCheckRowOpensTheIntegrateStatusPage() {
        Application app = RuntimeEnvironment.getApplication();
        TUDebuggerUITest.showDebuggerUI(app);
        // Builds the main screen from the intent that showDebuggerUI started, taken from the app's
        // queue of started activities.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.torvolia_debug_tv_mediated_check).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(IntegrateStatusActivity.class.getName(), opened.getComponent().getClassName());

        IntegrateStatusActivity status = Robolectric.buildActivity(IntegrateStatusActivity.class, opened).setup().get();
        // Runs the work posted during setup before the views are read.
        ShadowLooper.idleMainLooper();
        // Its first page: the title names the check; the TU SDK stand-in reports no mediated networks.
        assertEquals(app.getString(R.string.torvolia_debug_network_integrate_check),
                ((TextView) status.findViewById(R.id.torvolia_debug_tv_title)).getText().toString());
        ListView networks = status.findViewById(R.id.torvolia_debug_list_view);
        // A null adapter counts as zero rows, so the check passes whether the list was left
        // without an adapter or given an empty one.
        assertEquals(0, networks.getAdapter() == null ? 0 : networks.getAdapter().getCount());
        // Back on the first page closes the screen.
        status.onBackPressed();
        assertTrue(status.isFinishing());
    }
}
