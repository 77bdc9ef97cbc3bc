/*
 * Covers two interstitial paths. The first test saves two cities, opens the main screen, gives the
 * manager a config with only a "switch" placement, and swipes the pager; a request shows up as a
 * "switch" key in AdManager's placementQueues and must be absent for a VIP user. The second test
 * puts PlainAd controllers into AdManager.adControllers under a key and opens CustomActivity with
 * that key as its ad_key extra. The screen shows the held view and closes on its button or on
 * back, or closes at once when nothing is held under the key.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.CustomActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdConfigParser;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.BannerConfig;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Interstitials: the one asked for on city switches (TradPlus stand-in: no fill), and the custom interstitial screen. */
@RunWith(RobolectricTestRunner.class)
public class AdInterstitialTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once per class, before the tests.
        StandIns.start();
    }

    @Test
    public void switchingCitiesAsksForTheInterstitialUnlessVip() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // vipStatus is static and may be left on by another test, so it is cleared first.
        WeatherApplication.vipStatus = false;
        ArrayList<CityProvider> cities = new ArrayList<>();
        cities.add(city("100002", "London", 51.51, -0.13));
        cities.add(city("100004", "Paris", 48.86, 2.34));
        // Saved before the main screen is built, so the pager has London at page 0 and Paris at
        // page 1.
        FontProvider.saveLocalPlaces(cities);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup().get();
        CityPage.settle();
        // Set after the screen has settled, so the switch request below reads this one-placement
        // config.
        AdConfigManager.getInstance().adPlacements = new AdConfigParser().parse("{\"placements\":{\"switch\":[{\"ads\":"
                + "[{\"network\":\"tp\",\"platform\":\"tp\",\"format\":\"api\",\"placement\":\"switch\",\"unitId\":\"sw1\"}]}]}}");
        // Cleared so that only the requests made by the swipe are checked.
        AdManager.getInstance().placementQueues.clear();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // A negative direction drags left, moving the pager from page 0 to page 1.
        swipe(pager, -1);
        // The switch was counted (remote switch_number unset: every switch) and the interstitial asked for.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AdManager.getInstance().placementQueues.containsKey("switch"));
        HomeFragment home = null;
        // If more than one HomeFragment is attached, the last one in the list is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        assertNull(home.subscription);   // no fill: nothing kept, nothing shown
        assertFalse(main.isFinishing());

        // A VIP user switches back: no interstitial is asked for.
        WeatherApplication.vipStatus = true;
        AdManager.getInstance().placementQueues.clear();
        // A positive direction drags right, back to page 0.
        swipe(pager, 1);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(AdManager.getInstance().placementQueues.containsKey("switch"));
        WeatherApplication.vipStatus = false;
    }

    @Test
    public void customInterstitialScreenShowsItsHeldAdAndClosesOnItsButtonOrBack() {
        Application app = RuntimeEnvironment.getApplication();
        // No ad held under the key: the screen closes at once.
        assertTrue(open(app, "none").isFinishing());

        // A plain placeholder ad held under its key fills the screen until the close button.
        TextView placeholder = new TextView(app);
        AdManager.getInstance().adControllers.put("k1", new PlainAd(placeholder));
        CustomActivity shown = open(app, "k1");
        assertFalse(shown.isFinishing());
        // The held ad's view must be the first child of ad_root, the same instance rather than a
        // copy.
        assertSame(placeholder, ((ViewGroup) shown.findViewById(R.id.ad_root)).getChildAt(0));
        shown.findViewById(R.id.native_ad_close).performClick();
        assertTrue(shown.isFinishing());

        placeholder = new TextView(app);
        AdManager.getInstance().adControllers.put("k2", new PlainAd(placeholder));
        CustomActivity back = open(app, "k2");
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // Empties the held ads so that later tests start with none under k1 or k2.
        AdManager.getInstance().adControllers.evictAll();
    }

    /**
     * Builds CustomActivity through full setup with the key in its ad_key extra, which is where
     * the screen looks up the held ad.
     */
    private static CustomActivity open(Application app, String key) {
        return Robolectric.buildActivity(CustomActivity.class, new Intent(app, CustomActivity.class).putExtra("ad_key", key)).setup().get();
    }

    /**
     * Fake-drags the pager by 70% of its width in the given direction; for example, a width of
     * 1000 gives a drag of 700 px, which is past half a page. Settling afterwards lets the page
     * change and its listeners run before the caller checks the current item.
     */
    private static void swipe(ViewPager pager, int direction) {
        pager.beginFakeDrag();
        pager.fakeDragBy(direction * 0.7f * pager.getWidth());
        pager.endFakeDrag();
        CityPage.settle();
    }

    /**
     * Builds a saved-city entry from its key, name and coordinates.
     */
    private static CityProvider city(String key, String name, double latitude, double longitude) {
        CityProvider city = new CityProvider();
        city.setKey(key);
        city.setName(name);
        city.setLatitude(latitude);
        city.setLongitude(longitude);
        return city;
    }

    /** A loaded ad whose view is a plain placeholder. */
    static final class PlainAd extends AdController {
        /**
         * The view that getAdView returns and that CustomActivity places into ad_root.
         */
        final View view;

        PlainAd(View view) {
            // The base AdController needs a config; an empty BannerConfig is enough because
            // nothing is loaded.
            super(new BannerConfig());
            this.view = view;
        }

        @Override
        public View getAdView() {
            return view;
        }

        /**
         * The placeholder holds nothing to free.
         */
        @Override
        public void destroyAd() {
        }

        /**
         * The ad counts as loaded already, so loading does nothing.
         */
        @Override
        public void loadAd(Context context) {
        }
    }
}
