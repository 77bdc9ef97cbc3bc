package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.PurchaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The paywall's rules (issue 10): plans without Play's details buy nothing; back is off; close comes after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class PaywallRulesTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void plansStayUnpaidAndCloseShowsAfterItsFade() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        WeatherApplication.vipStatus = false;
        // As the drawer's "remove ads" opens it: ActivityLauncher.start(this, PurchaseActivity.class).
        PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class,
                new Intent(app, PurchaseActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // Play is not reachable: the monthly, annual and trial choices start no purchase.
        int[] plans = {R.id.purchase_left_layout, R.id.purchase_right_layout, R.id.purchase_bottom_layout};
        for (int plan : plans) paywall.findViewById(plan).performClick();
        assertFalse(WeatherApplication.isVip());
        paywall.onBackPressed();
        assertFalse(paywall.isFinishing());
        // The close icon fades in after 3 s and only then closes the paywall.
        View close = paywall.findViewById(R.id.purchase_close_icon);
        assertFalse(close.hasOnClickListeners());
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertEquals(1f, close.getAlpha(), 0.01f);
        close.performClick();
        assertTrue(paywall.isFinishing());
    }
}
