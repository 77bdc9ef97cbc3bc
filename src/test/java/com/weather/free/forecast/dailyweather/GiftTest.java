package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.IndexedList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The gift in the main screen's title bar opens the gift screen, which asks for its ad, shows its picture, then goes. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    private HashMap<String, List<IndexedList>> placements;

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /** The ad placements and VIP state are process-wide: they go back as they were. */
    @Before
    public void keep() {
        placements = AdConfigManager.getInstance().adPlacements;
    }

    @After
    public void restore() {
        AdConfigManager.getInstance().adPlacements = placements;
        WeatherApplication.vipStatus = false;
    }

    @Test
    public void theGiftInTheTitleBarOpensTheGiftScreenWhichClosesItself() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        WeatherApplication.vipStatus = false;
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(app, NewMainActivity.class)).setup();
        CityPage.settle();
        // The ad config the cloud would give, with a placement for the gift screen.
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"version\":\"7\",\"placements\":{"
                + "\"gifts\":[{\"count\":1,\"ads\":[{\"network\":\"tp\",\"format\":\"interstitial\",\"unitId\":\"gf1\"}]}]}}");
        AdManager.getInstance().placementQueues.clear();
        main.get().findViewById(R.id.trigger_layout).performClick();
        assertEquals(View.GONE, main.get().findViewById(R.id.trigger_dot_icon).getVisibility());

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), started.getComponent().getClassName());
        long opened = SystemClock.uptimeMillis();
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, started).setup().get();
        assertTrue("the gift ad is asked for", AdManager.getInstance().placementQueues.containsKey("gifts"));
        ImageView picture = gift.findViewById(R.id.mAdAnimationImageView);
        // After four seconds the gift shows its picture; about a second later the screen goes.
        idleUntil(opened + 3900);
        assertNull(picture.getDrawable());
        idleUntil(opened + 4000);
        assertEquals(R.drawable.bg_trigger_no_ad, shadowOf(picture.getDrawable()).getCreatedFromResId());
        idleUntil(opened + 4500);
        assertFalse(gift.isFinishing());
        idleUntil(opened + 5500);
        assertTrue(gift.isFinishing());

        // The close button ends it at once; a VIP's gift screen asks for no ad.
        WeatherApplication.vipStatus = true;
        AdManager.getInstance().placementQueues.clear();
        GiftActivity again = Robolectric.buildActivity(GiftActivity.class, new Intent(app, GiftActivity.class)).setup().get();
        assertFalse(AdManager.getInstance().placementQueues.containsKey("gifts"));
        again.findViewById(R.id.mCloseImageView).performClick();
        assertTrue(again.isFinishing());
        main.pause().stop().destroy();
    }

    /** Lets the main thread run until the given time of the test's clock. */
    private static void idleUntil(long uptimeMillis) {
        ShadowLooper.idleMainLooper(uptimeMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }
}
