package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.SplashAdLoadCallback;
import com.torvavel.weather.SplashAnimationCallback;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's ad requests from its screens, with the TradPlus stand-in answering no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    /** Ad config text as the remote config holds it: a TradPlus splash, exit native and bottom banner (native). */
    static final String CONFIG = "{\"version\":\"7\",\"placements\":{"
            + "\"start\":[{\"count\":1,\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"unitId\":\"sp1\"}]}],"
            + "\"exit\":[{\"count\":1,\"ads\":[{\"network\":\"tp\",\"format\":\"native\",\"unitId\":\"ex1\"}]}],"
            + "\"bottom_banner\":[{\"count\":1,\"ads\":[{\"network\":\"tp\",\"format\":\"native\",\"unitId\":\"bn1\"}]}]}}";

    @BeforeClass
    public static void servers() throws Exception {
        StandIns.start();
    }

    @Before
    public void placements() {
        StandIns.pointAppAt(RuntimeEnvironment.getApplication());
        WeatherApplication.vipStatus = false;
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse(CONFIG);
    }

    @Test
    public void splashAdWithoutFillGoesOnToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash refetched the cloud config: the placements are set again for the request.
        placements();
        AdLoader2.load(splash, "start", 1, new SplashAdLoadCallback(splash, "start"));
        ShadowLooper.idleMainLooper();
        assertTrue(splash.finishedLoading);
        assertNull(splash.splashAdLoader);
        // The splash animation ends: with loading done and no ad, the launch goes on.
        new SplashAnimationCallback(splash, "other/sp.svga").onFinish(true);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bottomBannerIsAskedForAndStaysEmptyWithoutFill() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.getInstance().placementQueues.clear();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.getInstance().placementQueues.containsKey("bottom_banner"));
        FrameLayout container = settings.findViewById(R.id.layout_bottom_banner);
        assertEquals(0, container.getChildCount());
        assertNull(settings.bannerAd);
    }

    @Test
    public void backOnTheMainScreenShowsTheExitDialogWithoutItsNativeAd() {
        Application app = RuntimeEnvironment.getApplication();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup().get();
        AdManager.getInstance().placementQueues.clear();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.getInstance().placementQueues.containsKey("exit"));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(0, ((FrameLayout) exit.findViewById(R.id.layout_ad)).getChildCount());
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }
}
