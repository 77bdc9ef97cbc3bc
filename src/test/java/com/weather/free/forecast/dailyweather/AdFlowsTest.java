package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.EarthquakeActivity;
import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.AdRevenueHost;
import com.torvavel.weather.BannerConfig;
import com.torvavel.weather.EventListener4;
import com.torvavel.weather.AnalyticsStore;
import com.torvavel.weather.BaseViewHolder2;
import com.torvavel.weather.ChannelFragment;
import com.torvavel.weather.NewsPreloader;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.SplashAdLoadCallback;
import com.torvavel.weather.SplashAnimationCallback;
import com.torvolia.core.api.TUAdInfo;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.nativead.TPNative;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

/** The app's ad requests from its screens, with the TradPlus stand-in answering no fill (or, for the news list, a placeholder ad). */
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
    public void theSplashStartsTheMainScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore2.putBoolean("WELCOME_STATUS", false);
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Consent, the ad request (no fill) and the splash's animations (other/*.svga) run their course.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        int mainStarts = 0;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && NewMainActivity.class.getName().equals(started.getComponent().getClassName())) mainStarts++;
        }
        assertEquals(1, mainStarts);
    }

    @Test
    public void splashAsksForTheAdOfItsLaunchKindAndMetaOpenWithAMetaAppIdUnlessVip() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore2.putBoolean("WELCOME_STATUS", false);
        // Relaunched by a settings change (the settings' restart sets isRestart): the consent answer asks for the "restart" ad.
        assertEquals("[restart]", splashRequests(app, true));
        // With a Meta app id in the manifest, the Meta open ad is asked for as well.
        Bundle meta = new Bundle();
        meta.putString("com.facebook.sdk.ApplicationId", "123");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertEquals("[meta_open, start]", splashRequests(app, false));
        // A VIP user's splash asks for none.
        // No product ids: the splash does not re-read purchases, which Play answers unpaid.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("Sub_Auto", "[]"));
        WeatherApplication.vipStatus = true;
        assertEquals("[]", splashRequests(app, false));
        WeatherApplication.vipStatus = false;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.local_firebase_config);
    }

    /** Starts the splash from the launcher (consent already asked) and gives the placements it asked ads for. */
    private static String splashRequests(Application app, boolean restart) {
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"placements\":{"
                + "\"start\":[{\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"unitId\":\"sp1\"}]}],"
                + "\"restart\":[{\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"unitId\":\"rs1\"}]}],"
                + "\"meta_open\":[{\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"unitId\":\"mo1\"}]}]}}");
        AdManager.getInstance().placementQueues.clear();
        SplashActivity.isRestart = restart;
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return new java.util.TreeSet<>(AdManager.getInstance().placementQueues.keySet()).toString();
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
    public void aShownTuBannerIsReportedShownNotClicked() {
        AdRevenueHost banner = new AdRevenueHost(new BannerConfig());
        StringBuilder events = new StringBuilder();
        banner.attachListener(new EventListener4() {
            @Override public void onResult(AdController ad, Boolean success) { events.append("loaded "); }
            @Override public void onAccept(AdController ad) { events.append("shown "); }
            @Override public void onCancel(AdController ad) { events.append("clicked "); }
        });
        AdRevenueHost.BannerAdListener sdk = banner.new BannerAdListener();
        sdk.onBannerShow(new TUAdInfo());
        sdk.onBannerClicked(new TUAdInfo());
        assertEquals("shown clicked ", events.toString());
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

    @Test
    public void asShippedTheNewsTabGiftAndEarthquakeScreensAskForTheirAds() {
        Application app = RuntimeEnvironment.getApplication();
        // The placements of the in-app Remote Config default, and the news config unlock applies
        // (its list ad cache count sizes the news list's preloaded natives).
        AdConfigManager.getInstance().applyConfig(null, false, false);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        CityPage.settle();
        AdManager.getInstance().placementQueues.clear();
        NewsJobTest.openNewsTab();
        Robolectric.buildActivity(GiftActivity.class, new Intent(app, GiftActivity.class)).setup();
        Robolectric.buildActivity(EarthquakeActivity.class, new Intent(app, EarthquakeActivity.class)).setup();
        assertTrue(AdManager.getInstance().placementQueues.keySet().toString(),
                AdManager.getInstance().placementQueues.keySet().containsAll(Arrays.asList("news_na", "gifts", "earthquake_in")));
    }

    @Test
    public void filledNativeAdsShowInTheNewsListSlotsAndTheirRevenueIsStoredUnlessVip() {
        // Only the news list asks for natives here; the TradPlus stand-in answers a placeholder ad worth 1500 per mille.
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse(
                "{\"placements\":{\"news_na\":[{\"ads\":[{\"network\":\"tp\",\"platform\":\"tp\",\"format\":\"native\",\"placement\":\"news_na\",\"unitId\":\"na1\"}]}]}}");
        TPNative.testAd = new TPAdInfo();
        TPNative.testAd.ecpm = "1500";
        TPNative.testAd.adSourceName = "Test";
        try {
            ChannelFragment page = NewsJobTest.openNewsTab();
            RecyclerView list = page.binding.recyclerView;
            // Every third news (from the first) has an ad slot: the preloaded natives fill the later ones.
            list.scrollToPosition(18);
            CityPage.settle();
            LinearLayout slot = ((BaseViewHolder2) list.findViewHolderForAdapterPosition(18)).getAdLayout();
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertTrue(NewsJobTest.texts(slot).toString(), NewsJobTest.texts(slot).contains("Test ad na1"));
            assertEquals(View.GONE, ((BaseViewHolder2) list.findViewHolderForAdapterPosition(17)).getAdLayout().getVisibility());
            // Its impression stores the revenue event (named format_placement) with the ad's value, or has sent it already.
            // The event queue's thread stores it: wait for it rather than a fixed time.
            Double revenue = null;
            for (int i = 0; i < 6 && revenue == null; i++) {
                if (i > 0) CityPage.settle();
                try (Cursor c = AnalyticsStore.getInstance(WeatherApplication.application).getDatabase().rawQuery(
                        "SELECT e_value FROM collection WHERE e_name = ? AND e_currency = ?", new String[] {"native_news_na", "USD"})) {
                    if (c.moveToLast()) revenue = c.getDouble(0);
                }
                for (JsonObject e : StandIns.backend.getEvents()) {
                    if ("native_news_na".equals(e.get("e_name").getAsString()) && e.has("e_currency")) revenue = e.get("e_value").getAsDouble();
                }
            }
            assertEquals(1.5, revenue, 0);
            // A VIP user's list keeps its ad slots hidden.
            WeatherApplication.vipStatus = true;
            list.getAdapter().notifyItemChanged(18);
            CityPage.settle();
            assertEquals(View.GONE, ((BaseViewHolder2) list.findViewHolderForAdapterPosition(18)).getAdLayout().getVisibility());
        } finally {
            TPNative.testAd = null;
            NewsPreloader.InstanceHolder.instance.readyNews.clear();
            WeatherApplication.vipStatus = false;
        }
    }

    @Test
    public void aNewsArticleAsksForItsInterstitialAndBackClosesItWithoutFill() {
        ChannelFragment page = NewsJobTest.openNewsTab();
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"placements\":{\"news_detail_in\":[{\"ads\":"
                + "[{\"network\":\"tp\",\"platform\":\"tp\",\"format\":\"api\",\"placement\":\"news_detail_in\",\"unitId\":\"nd1\"}]}]}}");
        AdManager.getInstance().placementQueues.clear();
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        CityPage.settle();
        assertTrue(AdManager.getInstance().placementQueues.containsKey("news_detail_in"));
        // No fill: back closes the article (after the loading check) instead of showing an ad.
        detail.onBackPressed();
        CityPage.settle();
        assertTrue(detail.isFinishing());
    }
}
