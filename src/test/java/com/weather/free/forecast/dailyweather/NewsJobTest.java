package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.weather.ChannelFragment;
import com.torvavel.weather.ConfirmBlockDialog;
import com.torvavel.weather.Entity;
import com.torvavel.weather.HomeFragment2;
import com.torvavel.weather.IconRowHolder;
import com.torvavel.weather.LikeFooterBinding;
import com.torvavel.weather.NewsData;
import com.torvavel.weather.PendingState;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.WeatherDetailBinding;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;
import com.weather.stub.NewsServer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * News: the news tab's channels and lists with their paging, an article's
 * detail with its related news and share, likes and follows, a row's menu and blocking a source.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void newsTabShowsTheChannelsAndTheFirstChannelsNews() {
        ChannelFragment page = openNewsTab();
        HomeFragment2 tab = (HomeFragment2) page.getParentFragment();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < tab.binding.tabLayout.getTabCount(); i++) tabs.add(String.valueOf(((TextView) tab.binding.tabLayout.getTabAt(i).getCustomView()).getText()));
        assertEquals("[For You, Weather, Science]", tabs.toString());
        // "For You" lists every news of the stand-in, newest first.
        assertEquals(20, page.binding.recyclerView.getAdapter().getItemCount());
        List<String> seen = texts(page.binding.recyclerView);
        assertTrue(seen.toString(), seen.indexOf("Snow band to cross the northern hills tonight") < seen.indexOf("Harbor ferry adds an early morning crossing"));
    }

    @Test
    public void tappingANewsOpensItsDetail() {
        ChannelFragment page = openNewsTab();
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        // NewsDetailFragment (no install channel): the title and the article's text from news/detail.
        String seen = String.join("\n", texts(detail.getWindow().getDecorView()));
        assertTrue(seen, seen.contains("Snow band to cross the northern hills tonight"));
        assertTrue(seen, seen.contains("A narrow band of heavy snow will move across the northern hills"));
    }

    @Test
    public void likeUnlikeAndFollowAreSentStoredAndShown() throws InterruptedException {
        ChannelFragment page = openNewsTab();
        List<String> sent = StandIns.news.operations;
        LikeFooterBinding footer = footer(page);
        int plain = footer.labelView.getCurrentTextColor();
        int liked = page.getResources().getColor(R.color.color_liked, null);
        // Like: reported as operation 1, marked in the like table and shown in the liked colour,
        // again after a restart (a new main screen lists the news from the server, which keeps it).
        int earlier = sent.size();
        footer.contentLayout.performClick();
        CityPage.settle();
        for (int i = 0; i < 50 && sent.size() == earlier; i++) CityPage.settle();
        assertEquals("{\"operate_type\":1,\"source_id\":101,\"news_id\":1001,\"channel_id\":3}", sent.get(sent.size() - 1));
        assertTrue(likeMark(1001L).like);
        assertEquals(liked, footer.labelView.getCurrentTextColor());
        // Share: reported as operation 4 of the same news.
        earlier = sent.size();
        footer.secondaryContainer.performClick();
        CityPage.settle();
        for (int i = 0; i < 50 && sent.size() == earlier; i++) CityPage.settle();
        assertEquals("{\"operate_type\":4,\"source_id\":101,\"news_id\":1001,\"channel_id\":3}", sent.get(sent.size() - 1));
        page = openNewsTab();
        footer = footer(page);
        assertEquals(liked, footer.labelView.getCurrentTextColor());
        // A second tap unlikes, also after a restart.
        footer.contentLayout.performClick();
        CityPage.settle();
        assertEquals(plain, footer.labelView.getCurrentTextColor());
        assertNull(likeMark(1001L));
        page = openNewsTab();
        assertEquals(plain, footer(page).labelView.getCurrentTextColor());
        // Follow the source: stored in MediaSaveData, sent to user/follow, shown on its news,
        // again after a restart.
        View item = page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView follow = (TextView) ((IconRowHolder) ((WeatherDetailBinding) DataBindingUtil.getBinding(item)).headerHolder).titleView;
        earlier = sent.size();
        follow.performClick();
        CityPage.settle();
        for (int i = 0; i < 50 && sent.size() == earlier; i++) CityPage.settle();
        assertEquals("{\"channel_id\":3,\"source_id\":101,\"do_type\":0}", sent.get(sent.size() - 1));
        assertTrue(ServiceLocator.getInstance().buffer.dao.getByIds(3L, 101L).isFollowing);
        assertEquals("Following", follow.getText().toString());
        page.binding.recyclerView.scrollToPosition(4);
        CityPage.settle();
        assertTrue(texts(page.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView).contains("Following"));
        page = openNewsTab();
        assertTrue(texts(page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView).contains("Following"));
    }

    /**
     * A row's menu icon opens the menu (dialog_news_more); its block row asks first, and OK hides
     * every news of that source (Daily Sky Report: 1001, 1005, 1010, 1014, 1018), also after a
     * restart, since the block is stored.
     */
    @Test
    public void rowMenuBlocksASourceAlsoAfterARestart() {
        ChannelFragment page = openNewsTab();
        blockFirstRowsSource(page);
        for (int restart = 0; restart < 2; restart++) {
            assertEquals(5, page.viewModel.readCount);
            for (NewsData news : page.viewModel.newsItems.getValue()) assertEquals(news.sourceId == 101, news.blackListSource);
            List<String> seen = texts(page.binding.recyclerView);
            assertFalse(seen.toString(), seen.contains("Daily Sky Report"));
            assertTrue(seen.toString(), seen.contains("Harbor City Times"));
            page = openNewsTab();
        }
    }

    /**
     * After a block the list still grows by the next older pages, each news once, and stops at the
     * last (65 news, the 45 oldest of the blocked source: 30, 60, 65, 65).
     */
    @Test
    public void loadMoreAfterABlockBringsTheOlderPagesOnce() throws IOException {
        NewsServer server = serverWithMoreNews(45);
        try {
            ChannelFragment page = openNewsTab(server);
            blockFirstRowsSource(page);
            for (int expected : new int[] {30, 60, 65, 65}) {
                assertEquals(expected, page.viewModel.newsItems.getValue().size());
                page.binding.refreshLayout.autoLoadMore();
                CityPage.settle();
            }
            assertEquals(65, new HashSet<>(ids(page.viewModel.newsItems.getValue())).size());
        } finally {
            server.stop();
        }
    }

    /** Blocks the source of the list's first news through its row menu and the dialog's OK. */
    private static void blockFirstRowsSource(ChannelFragment page) {
        View item = page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        ((IconRowHolder) ((WeatherDetailBinding) DataBindingUtil.getBinding(item)).headerHolder).iconView.performClick();
        CityPage.settle();
        assertTrue(page.pagingHelper.getDialog().isShowing());
        assertEquals("[Block this source]", texts(page.pagingHelper.getDialog().getWindow().getDecorView()).toString());
        page.pagingHelper.getDialog().findViewById(R.id.ll_block_news).performClick();
        CityPage.settle();
        ConfirmBlockDialog confirm = (ConfirmBlockDialog) page.getChildFragmentManager().findFragmentByTag("ConfirmBlockDialog");
        assertTrue(texts(confirm.getDialog().getWindow().getDecorView()).contains("Daily Sky Report"));
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CityPage.settle();
    }

    /**
     * A channel's list grows at its end by the next older page and stops after the last (65 news:
     * 30, 60, 65, 65); the list's top button, shown once it is scrolled, brings it to its first row
     * and loads the first page again.
     * Below an article, the related news load page after page the same way, and then tell that all
     * is loaded.
     */
    @Test
    public void channelAndRelatedNewsLoadTheirNextPages() throws IOException {
        NewsServer server = serverWithMoreNews(45);
        try {
            ChannelFragment page = openNewsTab(server);
            for (int expected : new int[] {30, 60, 65, 65}) {
                assertEquals(expected, page.binding.recyclerView.getAdapter().getItemCount());
                page.binding.refreshLayout.autoLoadMore();
                CityPage.settle();
            }
            List<NewsData> news = page.viewModel.newsItems.getValue();
            assertEquals(65, new HashSet<>(ids(news)).size());
            assertEquals(2044L, news.get(64).newsId);
            page.binding.recyclerView.smoothScrollToPosition(19);
            CityPage.settle();
            assertEquals(View.VISIBLE, page.binding.actionButton.getVisibility());
            page.binding.actionButton.performClick();
            CityPage.settle();
            assertEquals(30, page.binding.recyclerView.getAdapter().getItemCount());
            assertEquals(0, ((LinearLayoutManager) page.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
            assertEquals(View.GONE, page.binding.actionButton.getVisibility());

            page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
            List<Integer> sizes = new ArrayList<>();
            for (int load = 0; load < 3; load++) {
                detail.viewDataBinding.refreshLayout.autoLoadMore();
                CityPage.settle();
                sizes.add(detail.viewModel.newsList.getValue().size());
            }
            // The article and the related block with the five news that follow in the channel,
            // then 30 news, then the rest (53 related in all: topic 11's news, then the other news
            // of the Weather channel; 1005 also follows in the channel).
            assertEquals("[37, 60, 60]", sizes.toString());
            assertEquals("All content loaded", ShadowToast.getTextOfLatestToast());
            List<Long> below = new ArrayList<>();
            for (PendingState row : detail.viewModel.newsList.getValue()) if (row.size == 2) below.add(row.news.newsId);
            assertEquals(57, new HashSet<>(below).size());
        } finally {
            server.stop();
        }
    }

    /**
     * On an article, tapping the article or the related block does nothing, a related news opens
     * that news, and share offers the article's link without leaving.
     */
    @Test
    public void detailOpensRelatedNewsAndSharesTheArticle() {
        ChannelFragment page = openNewsTab();
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        RecyclerView rows = detail.viewDataBinding.recyclerView;
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        int earlier = StandIns.news.operations.size();
        detail.viewDataBinding.shareButton.performClick();
        CityPage.settle();
        for (int i = 0; i < 50 && StandIns.news.operations.size() == earlier; i++) CityPage.settle();
        assertEquals("{\"operate_type\":4,\"source_id\":101,\"news_id\":1001,\"channel_id\":3}", StandIns.news.operations.get(StandIns.news.operations.size() - 1));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StandIns.news.getBaseUrl().replace("v1/", "web/1001.html"), shared.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(detail.isFinishing());
        RecyclerView related = (RecyclerView) ((ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView).getChildAt(1);
        String title = ((TextView) ((ViewGroup) related.findViewHolderForAdapterPosition(0).itemView).getChildAt(0)).getText().toString();
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity next = CityPage.follow(NewsDetailActivity.class);
        assertTrue(texts(next.getWindow().getDecorView()).contains(title));
    }

    /**
     * A copy of the news stand-in's data with extra news of Daily Sky Report (source 101, channel
     * Weather, topic 11), 2000 on, older than the others, served by a stand-in of its own.
     */
    static NewsServer serverWithMoreNews(int extra) throws IOException {
        Path data = Files.createTempDirectory("news");
        for (String name : new String[] {"channels.json", "sources.json", "topics.json"}) Files.copy(Paths.get("stubs/data/news", name), data.resolve(name));
        JsonArray news = JsonParser.parseString(Files.readString(Paths.get("stubs/data/news/news.json"))).getAsJsonArray();
        for (int i = 0; i < extra; i++) {
            JsonObject more = news.get(0).getAsJsonObject().deepCopy();
            more.addProperty("news_id", 2000 + i);
            more.addProperty("title", "Weather note " + i);
            more.addProperty("age_min", 10000 + i);
            news.add(more);
        }
        Files.writeString(data.resolve("news.json"), news.toString());
        return new NewsServer(data).start(0);
    }

    private static List<Long> ids(List<NewsData> news) {
        List<Long> ids = new ArrayList<>();
        for (NewsData item : news) ids.add(item.newsId);
        return ids;
    }

    /** The news item's row in the like table (UserLocalNewsData), or null. */
    private static Entity likeMark(long newsId) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> ServiceLocator.getInstance().provider.awaitDelay(newsId, done));
    }

    /** The like footer of the first news of a list. */
    private static LikeFooterBinding footer(ChannelFragment page) {
        View item = page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        return (LikeFooterBinding) ((WeatherDetailBinding) DataBindingUtil.getBinding(item)).footerHolder;
    }

    /**
     * The main screen's news tab. On a first start no channel is stored yet, so its empty page's
     * button loads the channel list; the first channel's page then loads its news.
     */
    static ChannelFragment openNewsTab() {
        return openNewsTab(StandIns.news);
    }

    /** The news tab, as openNewsTab, fed by the given news stand-in. */
    static ChannelFragment openNewsTab(NewsServer news) {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("news_domain", news.getBaseUrl()).commit();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup().get();
        CityPage.settle();
        main.findViewById(R.id.ll_news).performClick();
        HomeFragment2 tab = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(1);
        if (tab.binding.emptyView.getVisibility() == View.VISIBLE) tab.binding.actionButton.performClick();
        for (int wait = 0; wait < 5; wait++) {
            CityPage.settle();
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (!page.isResumed()) continue;
                // The page asks for its news once resumed: wait for the reply (a few settles at most).
                for (int i = 0; i < 6 && ((ChannelFragment) page).binding.recyclerView.getAdapter().getItemCount() == 0; i++) CityPage.settle();
                return (ChannelFragment) page;
            }
        }
        throw new AssertionError("no channel page shows");
    }

    static List<String> texts(View view) {
        List<String> seen = new ArrayList<>();
        collect(view, seen);
        return seen;
    }

    private static void collect(View view, List<String> seen) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) seen.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), seen);
        }
    }
}
