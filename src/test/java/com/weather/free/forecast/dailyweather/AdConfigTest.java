/*
 * Checks how AdConfigManager gets ad config and how AdLoader2 uses it. The first test forces a
 * cloud fetch and waits until placements, strategies and stored value levels have all arrived. The
 * second test gives the manager parsed config text directly, then collects the error codes that
 * AdLoader2 reports for no fill, a missing placement and a short interval. Both tests share the
 * AdConfigManager and AdManager singletons and the static WeatherApplication.vipStatus flag, so
 * each one sets the fields it reads and turns VIP back off.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BannerAdHelper;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdError2;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.EventListener4;
import com.torvavel.weather.LocalLevelStore;
import com.torvavel.weather.PlaceConfig;
import com.torvavel.weather.PreferenceStore2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The ad config from the app backend, and the rules of placement parsing and no-fill fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once, before any test of the class, so the StandIns that pointAppAt uses exist for
        // every test.
        StandIns.start();
    }

    @Test
    public void cloudConfigFromTheBackendIsApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This has to come before fetchCloudConfig, so that the fetch below goes to what StandIns
        // set up.
        StandIns.pointAppAt(app);
        AdConfigManager manager = AdConfigManager.getInstance();
        // Both fields are nulled so the wait loop can tell when this fetch has filled them; values
        // left by an earlier test would end the wait at once.
        manager.adPlacements = null;
        manager.strategies = null;
        manager.fetchCloudConfig(true);
        // Waits at most 100 rounds of 100 ms, about 10 s, and idles the main looper each round so
        // posted callbacks can run. It stops once placements, strategies and the top10 level are
        // all set; if time runs out, the asserts below fail instead of hanging.
        for (int i = 0; i < 100 && (manager.adPlacements == null || manager.strategies == null || levels().get("top10") == null); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // cloud: the place list (stubs/data/app/cloud.json) names the remote-config key of the ad text.
        assertEquals("ad_config_lv3", ((PlaceConfig) manager.strategies.get(0)).getConf());
        // That key's in-app default (res/xml/local_firebase_config.xml) is parsed: a TradPlus ad per placement.
        assertEquals("tp_start", manager.loadAds("start").get(0).unitId);
        // A placement that is not in the config gives null, not an empty list.
        assertNull(manager.loadAds("no_such_place"));
        // post: the ad value levels (levels.json) are stored.
        assertEquals(0.12f, levels().get("top10"), 0.0001f);
    }

    /**
     * Reads the level map through levelCache, passing the store instance and its first property
     * entry; a level that has not been stored yet reads as null.
     */
    private static java.util.Map<String, Float> levels() {
        return LocalLevelStore.levelCache.getValue(LocalLevelStore.instance, LocalLevelStore.properties[0]);
    }

    @Test
    public void placementsAreParsedInOrderAndEachNoFillFallsBackToTheNextAd() {
        // AdLoader2.load takes an Activity, so the codes helper needs a fully set-up one.
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // "start" has two entries of one ad each, "exit" has an ad on network xx, and "tab" has a
        // 30 s interval.
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"version\":\"3\",\"placements\":{"
                + "\"start\":[{\"count\":1,\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"unitId\":\"a\"}]},"
                + "{\"count\":1,\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"unitId\":\"b\"}]}],"
                + "\"exit\":[{\"ads\":[{\"network\":\"xx\",\"format\":\"native\"}]}],"
                + "\"tab\":[{\"ads\":[{\"network\":\"tp\",\"format\":\"splash\",\"interval\":30}]}]}}");
        // loadAds keeps the order of the JSON entries: index 0 comes from the first entry (a),
        // index 1 from the second (b).
        assertEquals("a", AdConfigManager.getInstance().loadAds("start").get(0).unitId);
        assertEquals("b", AdConfigManager.getInstance().loadAds("start").get(1).unitId);
        // Malformed text parses to an empty result instead of throwing.
        assertEquals(0, new AdConfigParser().parse("{not json").size());

        // Both ads of "start" answer no fill: the second is tried, then the caller hears -200 once.
        assertEquals("[-200]", codes(activity, "start").toString());
        // -204 is the code for a placement that has no ads in the config.
        assertEquals("[-204]", codes(activity, "none").toString());     // no ad in the config
        assertEquals("[-200]", codes(activity, "exit").toString());     // no loader for its network: same fallback
        // putLong takes the value first, then the key: "tab" is recorded as shown just now, so its
        // 30 s interval has not passed.
        PreferenceStore2.putLong(System.currentTimeMillis(), "tab");
        assertEquals("[-207]", codes(activity, "tab").toString());      // shown less than 30 s ago

        // A VIP user gets no banner request.
        WeatherApplication.vipStatus = true;
        // Cleared so that containsKey below sees only what loadBottomBanner requests.
        AdManager.getInstance().placementQueues.clear();
        // This config has a bottom_banner placement, so a missing queue can only come from the VIP
        // check.
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse(AdFlowsTest.CONFIG);
        new BannerAdHelper().loadBottomBanner((ComponentActivity) activity, ad -> { });
        assertFalse(AdManager.getInstance().placementQueues.containsKey("bottom_banner"));
        // The flag is static, so it is reset here to keep later tests from seeing a VIP user.
        WeatherApplication.vipStatus = false;
    }

    /**
     * Loads one ad for the placement and records 0 for each success and the error code for each
     * error, in the order they arrive. One idle of the main looper delivers the queued callbacks
     * before returning, so a second callback would show up as a second entry.
     */
    private static List<Integer> codes(Activity activity, String placement) {
        List<Integer> codes = new ArrayList<>();
        AdLoader2.load(activity, placement, 1, new EventListener4() {
            @Override
            public void onResult(AdController ad, Boolean success) {
                codes.add(0);
            }

            @Override
            public void onError(AdError2 error) {
                codes.add(error.code);
            }
        });
        ShadowLooper.idleMainLooper();
        return codes;
    }
}
