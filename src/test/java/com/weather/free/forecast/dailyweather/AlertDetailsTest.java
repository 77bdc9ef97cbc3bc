/*
 * Opens New York's city page, waits for its alerts card to fill, and taps the card's first child.
 * The test checks two effects of that tap: the alert is marked read (dot hidden, id stored), and
 * the details screen it starts shows the alert.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.AlertDetailsActivity;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alerts card shows the stand-in's alerts for the city; a tap opens AlertDetailsActivity and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class AlertDetailsTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void alertsCardOpensTheAlertsOfTheCity() {
        LocalPlaceFragment page = CityPage.open("100001", "New York", 40.71, -74.01);
        ViewGroup card = page.getView().findViewById(R.id.fragment_item_alter);
        // At most six extra settles; if the card is still empty, getChildAt(0) returns null and
        // the click below fails the test.
        for (int i = 0; i < 6 && card.getChildCount() == 0; i++) CityPage.settle(); // the alerts reply may come last
        View flipper = card.getChildAt(0);
        flipper.performClick();
        assertEquals(View.GONE, flipper.findViewById(R.id.alert_dot).getVisibility());
        // ALERT_IDS is matched with contains, so any stored format passes as long as the alert's
        // id appears in it.
        assertTrue(PreferenceStore2.prefs.getString("ALERT_IDS", "").contains("100008"));

        // The details screen comes from the tap above, so this must follow performClick.
        AlertDetailsActivity details = CityPage.follow(AlertDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.alert_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        // findViewByPosition returns null until row 0 is laid out.
        String shown = ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.alter_details_type_msg))
                .getText().toString();
        assertTrue(shown, shown.contains("Wind Advisory"));
    }
}
