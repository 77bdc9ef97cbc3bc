package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules the news jobs rest on: the paging boundary, stored channels, the detail page's kind. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /** Paging asks from the newest news still shown unread; read (blocked) or changed ones don't count. */
    @Test
    public void pagingBoundaryAndEmptyState() {
        ChannelFragment page = NewsJobTest.openNewsTab();
        List<NewsData> news = page.viewModel.newsItems.getValue();
        assertEquals("1001", page.viewModel.findBoundaryId(true));
        assertEquals("1020", page.viewModel.findBoundaryId(false));
        news.get(0).blackListSource = true;
        news.get(1).stateValue = 1;
        assertEquals("1003", page.viewModel.findBoundaryId(true));
        page.viewModel.recountReadItems();
        assertEquals(1, page.viewModel.readCount);
        assertEquals(Boolean.FALSE, page.viewModel.emptyState.getValue());
        for (NewsData item : news) item.blackListSource = true;
        page.viewModel.recountReadItems();
        assertEquals(Boolean.TRUE, page.viewModel.emptyState.getValue());
        assertEquals("", page.viewModel.findBoundaryId(true));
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

    private static Fragment openDetailOfThird() {
        ChannelFragment page = NewsJobTest.openNewsTab();
        page.binding.recyclerView.scrollToPosition(2);
        CityPage.settle();
        page.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        return detail.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
