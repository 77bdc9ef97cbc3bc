/*
 * Robolectric tests for the news detail's links and the news config. One test stores an install
 * channel so that news 1003 opens in the HTML detail fragment, finds that fragment anywhere in the
 * fragment tree, sends it a link tap, and checks that WebViewActivity loads the URL. The other
 * sends an unlock broadcast and checks the news config read from Remote Config. Both put back the
 * shared state they change: the stored channel and the current config.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvavel.weather.AppConfig2;
import com.torvavel.weather.MediaViewHolder;
import com.torvavel.weather.NewsDetailFragment2;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.SessionTimings;
import com.torvavel.weather.ValueAccessor;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;
import com.weather.free.forecast.dailyweather.news.view.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** News: an article's original link in WebViewActivity; the news config from Remote Config. */
@RunWith(RobolectricTestRunner.class)
public class NewsLinksTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void aLinkInAnHtmlArticleOpensInTheWebView() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // With an install channel, an article of open type 2 (news 1003) shows as HTML: NewsDetailFragment2.
        PreferenceStore2.prefs.edit().putString("CHANNEL", "organic").commit();
        NewsDetailFragment2 html;
        try {
            // Opens the detail directly with news 1003, channel 3 and the "For You" label, not
            // through the news list.
            Intent open = new Intent(app, NewsDetailActivity.class).putExtra("key_data", new SessionTimings(103, 1003, 3, "For You"));
            NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
            CityPage.settle();
            // The HTML fragment may be attached only after some settles, so this polls the
            // fragment tree up to 50 times.
            for (int i = 0; i < 50 && find(detail.getSupportFragmentManager()) == null; i++) CityPage.settle();
            html = find(detail.getSupportFragmentManager());
        } finally {
            PreferenceStore2.prefs.edit().remove("CHANNEL").commit();
        }
        assertNotNull("the HTML detail shows", html);
        // A tap on a link in the page calls the fragment's JavaScript interface.
        html.onLinkClick("https://example.org/meteor-shower");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The new activity's web view must have loaded exactly the tapped URL.
        assertEquals("https://example.org/meteor-shower", shadowOf(((MediaViewHolder) web.viewDataBinding).webView).getLastLoadedUrl());
    }

    @Test
    public void unlockAppliesTheNewsConfigFromRemoteConfig() {
        Application app = RuntimeEnvironment.getApplication();
        ValueAccessor config = ServiceLocator.getInstance().config.callback;
        // The current config is kept here and put back in finally, so the parsed config does not
        // carry over to later tests.
        AppConfig2 before = config.getCurrent();
        try {
            // NewsScreenReceiver fetches Remote Config on unlock; RemoteConfigNewsLoader parses "newsConfig"
            // (the in-app default: at most 8 tags).
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            CityPage.settle();
            // 8 is the in-app default maximum of tags.
            assertEquals(8, config.getCurrent().newsTagsConfig.maxTags);
        } finally {
            config.setCurrent(before);
        }
    }

    /**
     * Depth-first search: checks each fragment and then its child fragments, and returns the first
     * NewsDetailFragment2 found, or null if there is none.
     */
    private static NewsDetailFragment2 find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NewsDetailFragment2) return (NewsDetailFragment2) fragment;
            NewsDetailFragment2 inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
