package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.weather.ChannelFragment;
import com.torvavel.weather.Entity;
import com.torvavel.weather.HomeFragment2;
import com.torvavel.weather.IconRowHolder;
import com.torvavel.weather.LikeFooterBinding;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.WeatherDetailBinding;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** News (issue 9): the news tab's channels and lists, an article's detail, likes and follows. */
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
        footer.contentLayout.performClick();
        CityPage.settle();
        assertEquals("{\"operate_type\":1,\"source_id\":101,\"news_id\":1001,\"channel_id\":3}", sent.get(sent.size() - 1));
        assertTrue(likeMark(1001L).like);
        assertEquals(liked, footer.labelView.getCurrentTextColor());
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
        follow.performClick();
        CityPage.settle();
        assertEquals("{\"channel_id\":3,\"source_id\":101,\"do_type\":0}", sent.get(sent.size() - 1));
        assertTrue(ServiceLocator.getInstance().buffer.dao.getByIds(3L, 101L).isFollowing);
        assertEquals("Following", follow.getText().toString());
        page.binding.recyclerView.scrollToPosition(4);
        CityPage.settle();
        assertTrue(texts(page.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView).contains("Following"));
        page = openNewsTab();
        assertTrue(texts(page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView).contains("Following"));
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
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup().get();
        CityPage.settle();
        main.findViewById(R.id.ll_news).performClick();
        HomeFragment2 tab = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(1);
        if (tab.binding.emptyView.getVisibility() == View.VISIBLE) tab.binding.actionButton.performClick();
        for (int wait = 0; wait < 5; wait++) {
            CityPage.settle();
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page.isResumed()) return (ChannelFragment) page;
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
