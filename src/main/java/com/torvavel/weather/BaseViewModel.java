package com.torvavel.weather;


import androidx.lifecycle.MutableLiveData;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base ViewModel for news lists.
 */
public abstract class BaseViewModel extends ResultHolder3 {

    public final SpecLoader dispatcher = ServiceLocator.getInstance().provider;
    public final MutableLiveData<List<NewsData>> newsItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> loadingMore;
    public final MutableLiveData pendingState;
    public NewsData currentItem;
    public final MutableLiveData<ForecastItem> itemState = new MutableLiveData<>();
    public final NewsRepository repository = new NewsRepository();

    public final com.bumptech.glide.load.resource.bitmap.CircleCrop debouncer;
    public final com.bumptech.glide.load.resource.bitmap.RoundedCorners refreshThrottle;

    public final MutableLiveData<Boolean> canLoadMore;
    public final MutableLiveData<Boolean> emptyState;
    public final MutableLiveData<Boolean> networkError;

    public int readCount; // Counter of read items

    // Fired when the screen should act on the chosen item; errorCode carries the load error shown.
    public final MutableLiveData<Boolean> actionTrigger = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public final MutableLiveData<PageStatus> statsState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> footerVisible = new MutableLiveData<>(Boolean.TRUE); // the like/share footer of news rows

    public ListLoader listLoader;
    public PageRequest pageRequest;
    public FollowRequest fetchTask;
    public NewsLoadCallback loadCallback;

    public BaseViewModel() {
        loading = new MutableLiveData<>(Boolean.FALSE);
        loadingMore = new MutableLiveData<>(Boolean.FALSE);
        pendingState = new MutableLiveData<>();
        currentItem = null;
        debouncer = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
        refreshThrottle = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                Math.round(NetworkUtils.dpToPx(AppContext.app, 2.0f))
        );
        new MutableLiveData<>(Boolean.FALSE);
        canLoadMore = new MutableLiveData<>(Boolean.TRUE);
        emptyState = new MutableLiveData<>(Boolean.FALSE);
        networkError = new MutableLiveData<>(Boolean.FALSE);
        readCount = 0;
    }

    // Page type of the screen; subclasses override it
    public int getPageType() {
        return 0;
    }

    /** Opens cls with the intent's extras; with finish the screen observing liveData closes too. */
    public final void startScreen(Intent intent, Class<?> cls, boolean finish) {
        Intent target = intent != null ? intent : new Intent();
        target.setClass(AppContext.app, cls);
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.app.startActivity(target);
        if (finish) {
            navigateBack();
        }
    }

    /** Asks the screen observing liveData to close. */
    public final void navigateBack() {
        liveData.setValue(Boolean.TRUE);
    }

    public final PageStatus createStats() {
        return new PageStatus();
    }

    /** A failed detail load ends in status 3, from which the screen reloads once online again. */
    public void onDetailError(int code) {
        PageStatus value = createStats();
        value.status = 3;
        statsState.setValue(value);
    }

    // Category of the list; subclasses override it
    public int getCategoryId() {
        return 0;
    }

    // Category name passed on to the detail screen
    public final String getCategoryName() {
        // Ids not listed here fall back to "news", including 0 from the base getCategoryId.
        switch (getCategoryId()) {
            case 4:
                return "local";
            case 6:
                return "media";
            case 7:
                return "topnews";
            case 8:
                return "search";
            case 9:
                return "topicnews";
            default:
                return "news";
        }
    }

    // Category type passed on to the detail screen
    public int getCategoryType() {
        // Only ids 1, 2, 4 and 9 have their own type; all others, 3, 6, 7 and 8 included, give 4.
        switch (getCategoryId()) {
            case 1: return 1;
            case 2: return 2;
            case 4: return 3;
            case 9: return 5;
            default: return 4;
        }
    }

    /**
     * Cancels a running list load, if any, and starts a new one. categoryId is the news's source id
     * and listId the news id, as ListLoader reports them.
     */
    public final void startListLoad(int refresh, Long categoryId, Long listId, Long channelId) {
        // Any earlier loader is cancelled first, so only the newest list load stays queued.
        if (listLoader != null) {
            if (pageRequest != null) {
                pageRequest = null;
            }
            listLoader.cancel();
        }

        pageRequest = new PageRequest(refresh, categoryId, listId, channelId);
        listLoader = new ListLoader(
                refresh,
                categoryId,
                listId,
                channelId,
                NewsApiClient.Companion.getInstance().httpClient,
                pageRequest
        );
        listLoader.enqueue();
    }

    /** Updates readCount based on items currently marked read. */
    public final void recountReadItems() {
        // Counted from scratch, which overwrites amounts added by incrementReadCount. For a null
        // or empty list the count stays 0 and the empty state is not refreshed.
        readCount = 0;
        List<NewsData> newsDataList = newsItems.getValue();
        if (newsDataList != null && !newsDataList.isEmpty()) {
            markBlockedSources(newsDataList);
            for (NewsData item : newsDataList) {
                if (item.blackListSource) {
                    readCount++;
                }
            }
            updateEmptyState();
        }
    }

    /**
     * Reads the store's blocked rows (the dispatcher's blocked-row flow, MediaDao): a news with a
     * blocked row and every news of its source are marked blackListSource, so they leave the list.
     */
    @SuppressWarnings("unchecked")
    public final void markBlockedSources(List<NewsData> items) {
        List<Entity> blocked;
        try {
            blocked = (List<Entity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> FlowKt.first(dispatcher.createIoScope(), done));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        Set<Long> sources = new HashSet<>();
        for (NewsData item : items) {
            for (Entity row : blocked) {
                if (row.newsId == item.newsId) sources.add(item.sourceId);
            }
        }
        for (NewsData item : items) {
            if (sources.contains(item.sourceId)) item.blackListSource = true;
        }
    }

    /** Recalculates whether empty state should be shown depending on unread items count. */
    public final void updateEmptyState() {
        List<NewsData> newsDataList = newsItems.getValue();
        // The list counts as empty when every item is read. Example: with 10 items, readCount 10
        // shows the empty state and readCount 9 fetches news.
        if (newsDataList == null || newsDataList.isEmpty() || newsDataList.size() <= readCount) {
            showList();
            emptyState.setValue(Boolean.TRUE);
        } else {
            fetchNews();
            emptyState.setValue(Boolean.FALSE);
        }
    }

    /** Called when every item is read (empty state shown); subclasses may override it. */
    public void showList() {
    }

    /** Called when unread items remain; subclasses may override it. */
    public void fetchNews() {
    }

    /** Returns the id of the state-0 item with the largest (or smallest) timestamp, or "" if none. */
    public final String findBoundaryId(boolean pickLatest) {
        List<NewsData> newsDataList = newsItems.getValue();
        NewsData found = null;

        if (newsDataList != null && !newsDataList.isEmpty()) {
            for (NewsData item : newsDataList) {
                // Only items whose state is 0 are candidates. Blocked (read) items count too: the
                // served pages hold them, so the next page follows them.
                if (item.stateValue != 0) continue;

                if (found == null) {
                    found = item;
                    continue;
                }

                long ts = item.dateIndex;
                long nts = found.dateIndex;

                // A tie keeps the earlier item in list order, because only a strict comparison
                // replaces it.
                boolean isBetter = pickLatest ? ts > nts : ts < nts;
                if (isBetter) {
                    found = item;
                }
            }
        }

        // Returns "" when there is no candidate, including for a null or empty list.
        return found != null ? String.valueOf(found.newsId) : "";
    }

    /** Adds to the read count and refreshes the empty state. */
    public void incrementReadCount(int newRead) {
        // Adds without recounting, so a negative value lowers the count.
        readCount += newRead;
        updateEmptyState();
    }

    /**
     * Opens item in NewsDetailActivity, passing the given queue of following items.
     */
    public final void openNewsDetail(NewsData clicked, String posId, int channelId, ArrayList<NewsData> queue) {
        Intent intent = new Intent();
        SessionTimings passData = new SessionTimings(
                clicked.sourceId,
                clicked.newsId,
                clicked.channelId,
                posId
        );
        passData.priority = channelId;
        passData.events = queue;

        // Only the first image is passed on; with no images, mode is left unset.
        if (!clicked.newsRes.isEmpty()) {
            passData.mode = clicked.newsRes.get(0);
        }

        intent.putExtra("key_data", passData);
        startScreen(intent, NewsDetailActivity.class, false);
    }

    public void openItemWithQueue(NewsData clicked) {
        ArrayList<NewsData> upcomingIds;
        String posId = getCategoryName();
        int channelId = getCategoryType();
        int newsType = getCategoryId();

        // If the category supports queue — we build it
        if (newsType == 4 || newsType == 3 || newsType == 1) {
            List<NewsData> currentList = newsItems.getValue();
            if (currentList != null) {
                upcomingIds = new ArrayList<>();
                // indexOf returns -1 when clicked is not in the list, and the queue then starts at
                // the first item.
                int startIdx = currentList.indexOf(clicked);
                for (int i = 0; i < currentList.size(); i++) {
                    if (i > startIdx) {
                        NewsData item = currentList.get(i).copy();
                        if (!item.blackListSource) {
                            if (item.nativeAd != null) {
                                item.nativeAd = null;
                            }
                            upcomingIds.add(item);
                            // At most 5 unread items after the clicked one are queued.
                            if (upcomingIds.size() == 5) break;
                        }
                    }
                }
            } else {
                upcomingIds = new ArrayList<>();
            }
        } else {
            upcomingIds = new ArrayList<>();
        }

        openNewsDetail(clicked, posId, channelId, upcomingIds);
    }

    public void openItem(NewsData clicked) {
        openItemWithQueue(clicked);
    }

    /** Follows or unfollows channel. */
    public final void setFollowState(ChannelItem localItem, int followFlag) {
        // pendingSync and the posted event are true only for followFlag 0. The raw flag goes to
        // FollowRequest unchanged.
        boolean follow = (followFlag == 0);

        // Update local cache
        List<ChannelItem> found = ServiceLocator.getInstance().buffer.dao.getByMediaId(localItem.mediaId);
        // All existing rows for the id are updated. When there are none, a new row is inserted
        // with the item's fields.
        if (!found.isEmpty()) {
            for (ChannelItem channel : found) {
                channel.isFollowing = follow;
                ServiceLocator.getInstance().buffer.dao.update(channel);
            }
        } else {
            ChannelItem built = new ChannelItem();
            built.channelId = localItem.channelId;
            built.mediaName = localItem.mediaName;
            built.mediaId = localItem.mediaId;
            built.mediaIconUrl = localItem.mediaIconUrl;
            built.isFollowing = follow;
            ServiceLocator.getInstance().buffer.dao.insert(built);
        }

        // Notify listeners
        boolean flag = (followFlag == 0);
        Long id = localItem.mediaId;
        ReadEvent readEvent = new ReadEvent();
        readEvent.followed = flag;
        readEvent.newsId = id;
        // Posted before the request is sent, independent of its outcome.
        EventBus.getDefault().post(new TaggedValue(2, readEvent));

        // Send request to server
        if (fetchTask != null) {
            if (loadCallback != null) {
                loadCallback = null;
            }
            // The previous follow request is cancelled, so only the latest flag stays queued.
            fetchTask.cancel();
        }
        loadCallback = new NewsLoadCallback();
        fetchTask = new FollowRequest(
                localItem.channelId,
                localItem.mediaId,
                followFlag,
                NewsApiClient.Companion.getInstance().httpClient,
                loadCallback
        );
        fetchTask.enqueue();
    }
}
