package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonObject;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdControllerRegistry;
import com.torvavel.weather.AdError2;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.AdPlatformConfig;
import com.torvavel.weather.AnalyticsStore;
import com.torvavel.weather.BannerConfig;
import com.torvavel.weather.BidImpressionNotifier;
import com.torvavel.weather.BiddingAdLoader;
import com.torvavel.weather.BiddingManager;
import com.torvavel.weather.EventListener4;
import com.torvavel.weather.FrequencyItem;
import com.torvavel.weather.PlacementStrategy;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.TimedAdCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Bidding: its config from the app backend, and what a shown bid leaves stored and sends (revenue, bid notice). */
@RunWith(RobolectricTestRunner.class)
public class AdBiddingTest {
    @BeforeClass
    public static void servers() throws Exception {
        StandIns.start();
    }

    @Test
    public void biddingConfigIsFetchedAndAShownBidIsCountedAndReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // The start hands the bidding manager to the ad manager and to the ad config, which refreshes it when applied.
        BiddingManager bidding = AdManager.getInstance().reporter;
        assertSame(BiddingManager.Companion.getInstance(), bidding);
        // A channel build asks the backend for the bidding config (at most once a day).
        PreferenceStore2.putString("CHANNEL", "gp");
        PreferenceStore2.putLong(0L, "bd_config_update_local_ts");
        AdConfigManager.getInstance().applyConfig(null, false, false);
        // The config is stored before its update time: wait for the last write.
        for (int i = 0; i < 50 && PreferenceStore2.prefs.getLong("bd_config_update_ts", 0) == 0; i++) settle();
        assertTrue(PreferenceStore2.prefs.getString("bd_config", null).startsWith("{\"bidding\":[{\"placement\":\"switch\""));
        assertEquals(1767225600000L, PreferenceStore2.prefs.getLong("bd_config_update_ts", 0));

        // A TradPlus interstitial won by a bid of 2500 per mille is shown: the SDK tells its listener.
        AnalyticsStore.instance = null;
        PreferenceStore2.putFloat("AD_VALUE_ACCU", 0f);
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"placements\":{\"switch\":[{\"ads\":[{\"network\":\"tp\","
                + "\"platform\":\"tp\",\"format\":\"api\",\"placement\":\"switch\",\"unitId\":\"sw1\"}]}]}}");
        BannerConfig ad = AdConfigManager.getInstance().loadAds("switch").get(0);
        TimedAdCallback listener = new TimedAdCallback(activity, 10000L, null);
        listener.init(ad, 1, null);
        AdController controller = AdControllerRegistry.getInstance().create(ad, null);
        controller.attachListener(listener);
        AdPlatformConfig bid = new AdPlatformConfig();
        bid.bidImpId = "imp-1";
        bid.price = 2500;
        bid.currency = "USD";
        controller.callback = bid;
        controller.notifyAdOpened();
        ShadowLooper.idleMainLooper();
        // Revenue: 2.5 USD reaches the 0.01 threshold, so the accumulated value is reported and reset.
        assertEquals(0f, PreferenceStore2.prefs.getFloat("AD_VALUE_ACCU", -1f), 0f);
        AnalyticsStore store = AnalyticsStore.getInstance(WeatherApplication.application);
        // The revenue event (kind 10, named format_placement) is stored for upload with the bid's value
        // (or already sent to the backend, once 20 events are pending).
        for (int i = 0; i < 50 && revenue(store) == null; i++) settle();
        assertEquals("2.5 USD", revenue(store));
        for (int i = 0; i < 50 && bidding.queryRecentBids(store).isEmpty(); i++) settle();
        assertEquals("imp-1", bidding.queryRecentBids(store).get(0).implId);

        // The notifier sends the shown bid's impression id to the backend and drops the record.
        // (The manager's worker runs it when idle for a minute; here it runs at once.)
        Job notifier = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, done) -> new BidImpressionNotifier(bidding).parseJson(done));
        for (int i = 0; i < 50 && !notifier.isCompleted(); i++) settle();
        assertEquals("imp-1", StandIns.backend.getShownBids().get(StandIns.backend.getShownBids().size() - 1));
        assertEquals(0, bidding.queryRecentBids(store).size());
        PreferenceStore2.putString("CHANNEL", "");
    }

    @Test
    public void aPlacementOfTheBiddingConfigAsksTheBackendForABidAndGoesOnAfterNone() throws Exception {
        StandIns.pointAppAt(RuntimeEnvironment.getApplication());
        // The stored config (stubs/data/app/config.json) gives "switch" custom bidding here: the
        // custom bidding loader first, then a TradPlus placement. Applying the app's ad config (its
        // "switch" placement) refreshes the bidding config.
        PreferenceStore2.putString("CHANNEL", "gp");
        PreferenceStore2.putLong(0L, "bd_config_update_local_ts");
        AdConfigManager.getInstance().applyConfig(null, false, false);
        // The config is stored before its update time: wait for the last write.
        for (int i = 0; i < 50 && PreferenceStore2.prefs.getLong("bd_config_update_ts", 0) == 0; i++) settle();
        int asked = StandIns.backend.getBidRequests().size();
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Integer> codes = new CopyOnWriteArrayList<>();
        AdLoader2.load(activity, "switch", 1, new EventListener4() {
            @Override
            public void onResult(AdController ad, Boolean success) {
            }

            @Override
            public void onError(AdError2 error) {
                codes.add(error.code);
            }
        });
        for (int i = 0; i < 50 && !codes.contains(-200); i++) settle();
        // One bid request for the bidding placement; the backend has no bid, so the load goes on to
        // the TradPlus placement, whose no fill (7) is heard, and ends with no ad.
        assertEquals(asked + 1, StandIns.backend.getBidRequests().size());
        assertEquals("cb_switch", StandIns.backend.getBidRequests().get(asked).get("placementId").getAsString());
        assertEquals("[7, -200]", codes.toString());
        PreferenceStore2.putString("CHANNEL", "");
    }

    @Test
    public void theInstallChannelOfTheAttributionReplyLetsTheBiddingConfigBeFetched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // The device's Play Store gives the install referrer of a Facebook ad; the device has no advertising id.
        playStoreWithReferrer(app, "utm_source=apps.facebook.com&utm_medium=cpc");
        int reports = StandIns.backend.getAttributions().size();
        // Unlocking the device makes the app report the install (HopeReceiver); the backend's reply names its channel.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        for (int i = 0; i < 50 && PreferenceStore2.prefs.getString("REAL_CHANNEL", "").isEmpty(); i++) settle();
        assertEquals(reports + 1, StandIns.backend.getAttributions().size());
        assertEquals("fb cpc apps.facebook.com cpc", PreferenceStore2.prefs.getString("CHANNEL", "") + " " + PreferenceStore2.prefs.getString("CHANNEL_SUB", "")
                + " " + PreferenceStore2.prefs.getString("REAL_CHANNEL", "") + " " + PreferenceStore2.prefs.getString("REAL_CHANNEL_SUB", ""));
        // So the next refresh of the ad config fetches the bidding config.
        AdConfigManager.getInstance().applyConfig(null, false, false);
        for (int i = 0; i < 50 && PreferenceStore2.prefs.getLong("bd_config_update_ts", 0) == 0; i++) settle();
        assertTrue(PreferenceStore2.prefs.getString("bd_config", "").startsWith("{\"bidding\":[{\"placement\":\"switch\""));
        PreferenceStore2.putString("CHANNEL", "");
    }

    /** The Play Store (com.android.vending) with its install-referrer service, which answers this referrer. */
    private static void playStoreWithReferrer(Application app, String referrer) {
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(store);
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    private static String revenue(AnalyticsStore store) {
        try (Cursor c = store.getDatabase().rawQuery("SELECT e_value, e_currency FROM collection WHERE e_name = ? AND e_currency = ?", new String[] {"api_switch", "USD"})) {
            if (c.moveToLast()) return c.getDouble(0) + " " + c.getString(1);
        }
        for (JsonObject e : StandIns.backend.getEvents()) {
            if ("api_switch".equals(e.get("e_name").getAsString()) && e.has("e_currency") && "USD".equals(e.get("e_currency").getAsString())) return e.get("e_value").getAsDouble() + " " + e.get("e_currency").getAsString();
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void biddingRulesReplyOrderRefreshAndFallbacks() throws Exception {
        // A backend reply counts only with code 200; unreadable text is no success.
        assertTrue(new BiddingManager.BiddingResponse<>("{\"code\":200,\"msg\":\"success\"}", j -> j).getSuccess());
        assertFalse(new BiddingManager.BiddingResponse<>("{\"code\":500}", j -> j).getSuccess());
        assertFalse(new BiddingManager.BiddingResponse<>("<html>", j -> j).getSuccess());

        // Bidding order: primaries are preloaded in config order, backups kept for a failed auction.
        ArrayList<FrequencyItem<String>> items = new ArrayList<>();
        items.add(new FrequencyItem<>("a", "tp", false, 1));
        items.add(new FrequencyItem<>("b", "tp", true, 1));
        items.add(new FrequencyItem<>("c", "admob", false, 1));
        BiddingAdLoader loader = AdManager.getInstance().coroutineScope;
        PlacementStrategy strategy = loader.chooseStrategy("switch", "api", new BannerConfig(), null, items);
        assertEquals("UseBackUpStrategy", strategy.getName());
        assertEquals("a", strategy.getPlacements().get(0).getAdId());
        assertEquals("c", strategy.getPlacements().get(1).getAdId());
        assertEquals("b", ((BiddingAdLoader.UseBackupStrategy) strategy).getBackupPlacements().get(0).getAdId());

        // Refresh: a config the app already has (same update time) keeps the stored one; then none for a day.
        StandIns.pointAppAt(RuntimeEnvironment.getApplication());
        PreferenceStore2.putString("CHANNEL", "gp");
        PreferenceStore2.putString("bd_config", "{old}");
        PreferenceStore2.putLong(1767225600000L, "bd_config_update_ts");
        PreferenceStore2.putLong(0L, "bd_config_update_local_ts");
        BiddingManager.Companion.getInstance().updateBiddingCloudConfig();
        for (int i = 0; i < 50 && PreferenceStore2.prefs.getLong("bd_config_update_local_ts", 0) == 0; i++) settle();
        assertEquals("{old}", PreferenceStore2.prefs.getString("bd_config", null));
        PreferenceStore2.putLong(5L, "bd_config_update_ts");
        BiddingManager.Companion.getInstance().updateBiddingCloudConfig();
        settle();
        assertEquals(5L, PreferenceStore2.prefs.getLong("bd_config_update_ts", 0));
        PreferenceStore2.putString("CHANNEL", "");

        // With the bidding loader the start sets, a placement without custom bidding loads directly: no fill gives -200;
        // a channel-only ad is refused (-203) in a build without a channel.
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"placements\":{"
                + "\"switch\":[{\"ads\":[{\"network\":\"tp\",\"platform\":\"tp\",\"format\":\"api\",\"placement\":\"switch\"}]}],"
                + "\"chan\":[{\"ads\":[{\"network\":\"tp\",\"format\":\"api\",\"channelAd\":true}]}]}}");
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        assertEquals(-200, code(activity, "switch"));
        assertEquals(-203, code(activity, "chan"));
    }

    private static int code(Activity activity, String placement) {
        int[] code = {0};
        AdLoader2.load(activity, placement, 1, new EventListener4() {
            @Override
            public void onResult(AdController ad, Boolean success) {
            }

            @Override
            public void onError(AdError2 error) {
                code[0] = error.code;
            }
        });
        ShadowLooper.idleMainLooper();
        return code[0];
    }
}
