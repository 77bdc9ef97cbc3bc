package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import com.torvavel.weather.AppConfig2;
import com.torvavel.weather.ChannelData;
import com.torvavel.weather.ChannelFragment;
import com.torvavel.weather.EntryStore2;
import com.torvavel.weather.NewsData;
import com.torvavel.weather.NewsDetailFragment;
import com.torvavel.weather.NewsDetailFragment2;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.ReadEvent;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.TaggedValue;
import com.torvavel.weather.ValueAccessor;
import com.weather.stub.NewsServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * The rules the news jobs rest on: the paging boundary, the list's ad spacing, stored channels, the detail page's kind, a
 * channel's pull to refresh and its empty and error tips, a failed page of related news.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /**
     * Paging asks from the newest (oldest) news of the list; changed ones don't count, blocked ones
     * (read) do, as the pages hold them. The list is empty when every news is blocked.
     */
    @Test
    public void pagingBoundaryAndEmptyState() {
        ValueAccessor config = ServiceLocator.getInstance().config.callback;
        AppConfig2 shipped = config.getCurrent();
        ServiceLocator.getInstance().config.parseConfig("{\"adConfig\":{\"listNaNewsInterval\":4}}");
        ChannelFragment page = NewsJobTest.openNewsTab();
        config.setCurrent(shipped);
        // The list's ad rows are as far apart as the news config says.
        assertEquals(4, page.channelAdapter.spanCount);
        List<NewsData> news = page.viewModel.newsItems.getValue();
        assertEquals("1001", page.viewModel.findBoundaryId(true));
        assertEquals("1020", page.viewModel.findBoundaryId(false));
        news.get(0).stateValue = 1;
        news.get(1).blackListSource = true;
        news.get(19).blackListSource = true;
        assertEquals("1002", page.viewModel.findBoundaryId(true));
        assertEquals("1020", page.viewModel.findBoundaryId(false));
        page.viewModel.recountReadItems();
        assertEquals(2, page.viewModel.readCount);
        assertEquals(Boolean.FALSE, page.viewModel.emptyState.getValue());
        for (NewsData item : news) item.blackListSource = true;
        page.viewModel.recountReadItems();
        assertEquals(Boolean.TRUE, page.viewModel.emptyState.getValue());
    }

    /** A channel list sent again renames the stored channels (by id) and adds only new ones. */
    @Test
    public void channelsAreStoredOncePerId() {
        NewsJobTest.openNewsTab();
        EntryStore2 channels = (EntryStore2) ServiceLocator.getInstance().network.target;
        long stored = channels.size();
        ServiceLocator.getInstance().network.upsertChannel(new ChannelData("Weather today", 3, false, 1, 0, 3));
        ServiceLocator.getInstance().network.upsertChannel(new ChannelData("Sport", 9, false, 0, 1, 9));
        assertEquals(stored + 1, channels.size());
        assertEquals("Weather today", channels.getEntryById(3L).channelName);
        assertEquals(false, channels.getEntryById(9L).isDisplay);
    }

    /**
     * The detail page: NewsDetailFragment unless the install came through a channel and the news
     * opens as a page (open_type 2); then NewsDetailFragment2 shows its HTML in a web view.
     */
    @Test
    public void detailFragmentFollowsChannelAndOpenType() {
        assertEquals(NewsDetailFragment.class, openDetailOfThird().getClass());
        PreferenceStore2.putString("CHANNEL", "organic");
        NewsDetailFragment2 html = (NewsDetailFragment2) openDetailOfThird();
        String page = shadowOf(html.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("The yearly shower peaks on Saturday night"));
    }

    /**
     * Pulling a channel down loads its first page again (news that came meanwhile on top) and closes
     * the header; a failed pull keeps the news shown, with no tip over them. On an emptied list a
     * failed page (news host unreachable, or no network) shows a tip whose button loads again (or
     * opens the network settings), an empty page its own tip.
     */
    @Test
    public void pullToRefreshAndTheEmptyAndErrorTips() throws Exception {
        ChannelFragment page = NewsJobTest.openNewsTab();
        Path data = Files.createTempDirectory("news");
        for (String name : new String[] {"channels.json", "sources.json", "topics.json"}) Files.copy(Paths.get("stubs/data/news", name), data.resolve(name));
        JsonArray news = JsonParser.parseString(Files.readString(Paths.get("stubs/data/news/news.json"))).getAsJsonArray();
        JsonObject fresh = news.get(0).getAsJsonObject().deepCopy();
        fresh.addProperty("news_id", 1100);
        fresh.addProperty("title", "Fog lifts by noon along the coast");
        fresh.addProperty("age_min", 1);
        news.add(fresh);
        Files.writeString(data.resolve("news.json"), news.toString());
        NewsServer server = new NewsServer(data).start(0);
        try {
            pointNewsAt(server.getBaseUrl());
            pull(page);
            assertEquals(RefreshState.None, page.binding.refreshLayout.getState());
            assertEquals("Fog lifts by noon along the coast", NewsJobTest.texts(page.binding.recyclerView).get(2));
            pointNewsAtClosedPort();
            pull(page);
            assertEquals(RefreshState.None, page.binding.refreshLayout.getState());
            List<String> seen = NewsJobTest.texts(page.getView());
            assertTrue(seen.toString(), seen.contains("Fog lifts by noon along the coast"));
            assertFalse(seen.toString(), seen.contains("The news could not be loaded."));
            page.clearData(); // as after a block
            CityPage.settle();
            assertEquals(0, page.binding.recyclerView.getAdapter().getItemCount());
            assertTrue(NewsJobTest.texts(page.getView()).contains("The news could not be loaded."));
            pointNewsAt(server.getBaseUrl());
            Files.writeString(data.resolve("news.json"), "[]");
            page.binding.bottomBar.titleView.performClick(); // "Retry"
            CityPage.settle();
            assertFalse(NewsJobTest.texts(page.getView()).contains("Retry"));
            assertTrue(NewsJobTest.texts(page.getView()).contains("No news here yet. Pull down to refresh."));
            ConnectivityManager network = (ConnectivityManager) page.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(network).setActiveNetworkInfo(null);
            pull(page);
            assertTrue(NewsJobTest.texts(page.getView()).contains("No network connection."));
            page.binding.bottomBar.titleView.performClick(); // "Network settings"
            assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        } finally {
            server.stop();
        }
    }

    /**
     * A page of related news below an article that fails (news host unreachable) adds nothing and
     * ends the load as failed; pulling up again asks for the same page (8 related news of 1001,
     * below the five news that follow it in the channel).
     */
    @Test
    public void failedRelatedPageAddsNothingAndCanBeAskedAgain() throws Exception {
        ChannelFragment page = NewsJobTest.openNewsTab();
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        pointNewsAtClosedPort();
        detail.viewDataBinding.refreshLayout.autoLoadMore();
        CityPage.settle();
        assertEquals(7, detail.viewModel.newsList.getValue().size());
        assertEquals(RefreshState.None, detail.viewDataBinding.refreshLayout.getState());
        pointNewsAt(StandIns.news.getBaseUrl());
        detail.viewDataBinding.refreshLayout.autoLoadMore();
        CityPage.settle();
        assertEquals(15, detail.viewModel.newsList.getValue().size());
    }

    /** A page of related news answered with a web page in place of JSON ends the load as failed. */
    @Test
    public void relatedPageThatIsNoJsonEndsTheLoad() throws Exception {
        ChannelFragment page = NewsJobTest.openNewsTab();
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", exchange -> {
            byte[] html = "<html><body>Sign in to the network</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        portal.start();
        try {
            pointNewsAt("http://127.0.0.1:" + portal.getAddress().getPort() + "/v1/");
            detail.viewDataBinding.refreshLayout.autoLoadMore();
            CityPage.settle();
            assertEquals(RefreshState.None, detail.viewDataBinding.refreshLayout.getState());
        } finally {
            portal.stop(0);
            pointNewsAt(StandIns.news.getBaseUrl());
        }
    }

    /** The user pulls the list down: the header opens and the layout calls the page's listener. */
    private static void pull(ChannelFragment page) {
        page.binding.refreshLayout.autoRefresh();
        CityPage.settle();
    }

    private static void pointNewsAt(String url) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("news_domain", url).commit();
    }

    /** The news host unreachable: a loopback port that nothing listens on. */
    private static void pointNewsAtClosedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            pointNewsAt("http://127.0.0.1:" + socket.getLocalPort() + "/v1/");
        }
    }

    private static Fragment openDetailOfThird() {
        ChannelFragment page = NewsJobTest.openNewsTab();
        page.binding.recyclerView.scrollToPosition(2);
        CityPage.settle();
        page.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        for (int i = 0; i < 50 && detail.getSupportFragmentManager().findFragmentById(R.id.fl_content) == null; i++) CityPage.settle();
        return detail.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
