/*
 * Backs a news detail screen and the list of news below it. loadDetail fetches the article into
 * detailData, then fills newsList with two placeholder rows carrying the article (size 0 and 1)
 * followed by news rows (size 2), taken from request.events or from a page that loadNewsList
 * fetches. loadNewsList picks an endpoint from request.priority and pages by the last news row
 * shown (type 4) or by pageNumber (type 5). Rows are added to the same list object and announced
 * through notifyDataChanged. openItemWithQueue, setCurrentItem and closeDetailIfNeeded decide
 * which detail screen opens next and where the back action leads.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import kotlinx.serialization.DeserializationStrategy;
import org.greenrobot.eventbus.EventBus;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsListViewModel extends BaseViewModel {

    /**
     * Each loader is kept with its callback so that a new load can cancel the one still running;
     * loadDetail handles the detail pair and loadNewsList the list pair.
     */
    public DetailLoader detailLoader = null;
    public LoadCallback3<NewsDetailData> detailCallback = null;
    public NewsLoader newsLoader = null;
    public LoadCallback3<NewsPage> listCallback = null;
    public final MutableLiveData<NewsDetailData> detailData = new MutableLiveData<>();
    /**
     * Stays null until initPlaceholders creates it; afterwards rows are added to and cleared from
     * this same list object.
     */
    public final MutableLiveData<List<PendingState>> newsList = new MutableLiveData<>();
    public final MutableLiveData<ChannelItem> detailStats = new MutableLiveData<>();
    /**
     * Starts FALSE and is set TRUE after each list load ends, on success or error, or after rows
     * from request.events are added.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    public final Boolean defaultFalse = Boolean.FALSE;
    public final SpecLoader newsRepository = ServiceLocator.getInstance().provider;
    /**
     * Describes the screen being shown: priority selects the list endpoint and the branches below,
     * and its id fields feed the detail request and the next screen's request.
     */
    public SessionTimings request = new SessionTimings();
    public String keyword = "";
    /**
     * When false, items open a new detail screen with key_load_ad false, and closeDetailIfNeeded
     * goes straight back.
     */
    public boolean isLocal = true;
    /**
     * Set to 1 by onContinueClick and 2 by setCurrentItem, each time just before actionTrigger
     * fires.
     */
    public int pageMode = 2;
    public boolean autoRefresh = true;
    /**
     * At most five news items following the chosen one, handed to the next detail screen as its
     * events.
     */
    public ArrayList<NewsData> relatedItems = new ArrayList<>();
    /** Set by NewsDetailActivity from its intent: whether ads load, and whether it was opened from a pop-up. */
    public boolean loadAd = true;
    public boolean isPop = false;
    public final MutableLiveData<Boolean> loadAdState = new MutableLiveData<>();
    /** The locale the detail was loaded in; NewsDetailActivity reloads on resume when it changed. */
    public String appliedSetting;
    /** Whether NewsDetailActivity shows its hidden bottom bar again when stopped. */
    public boolean restoreBottomBar = false;

    public NewsListViewModel() {
    }

    @Override
    public final int getPageType() {
        return 5;
    }

    // The list is changed in place, so observers are told by setting the same list again.
    public final void notifyDataChanged() {
        this.newsList.setValue(this.newsList.getValue());
    }

    /**
     * Creates the list only when newsList holds no list yet and data is non-null; otherwise it
     * changes nothing. The two rows share the same article and differ only in size, 0 and 1.
     */
    public final void initPlaceholders(NewsDetailData data) {
        MutableLiveData<List<PendingState>> liveData = this.newsList;
        if (liveData.getValue() == null && data != null) {
            ArrayList<PendingState> list = new ArrayList<>();
            PendingState dq = new PendingState();
            dq.size = 0;
            dq.current = data;
            list.add(0, dq);
            PendingState dq2 = new PendingState();
            dq2.size = 1;
            dq2.current = data;
            list.add(1, dq2);
            liveData.setValue(list);
        }
    }

    public int pageNumber = 0;

    /**
     * Logs the click event with no parameters, switches pageMode to 1 and fires actionTrigger for
     * the observer.
     */
    public final void onContinueClick() {
        ChannelInfo.INSTANCE.logEvent("news_detail_click_continue", null);
        this.pageMode = 1;
        this.actionTrigger.setValue(Boolean.TRUE);
    }

    /**
     * Opens a detail screen for data carrying categoryName, request.priority and relatedItems.
     * Outside priority 5 a local screen uses openNewsDetail and the other case builds the request
     * here. For priority 5 the new request also keeps request.pauseNanos, the value loadNewsList
     * sends as topicId.
     */
    @Override
    public final void openItemWithQueue(NewsData data) {
        if (this.request.priority != 5) {
            if (this.isLocal) {
                openNewsDetail(data, this.getCategoryName(), this.request.priority, this.relatedItems);
            } else {
                String categoryName = this.getCategoryName();
                int categoryType = this.request.priority;
                ArrayList relatedItems = this.relatedItems;
                Intent intent = new Intent();
                SessionTimings request = new SessionTimings(data.sourceId, data.newsId, data.channelId, categoryName);
                request.priority = categoryType;
                request.events = relatedItems;
                intent.putExtra("key_data", request);
                intent.putExtra("key_load_ad", false);
                this.startScreen(intent, NewsDetailActivity.class, false);
            }
        } else if (this.isLocal) {
            String categoryName = this.getCategoryName();
            SessionTimings request = this.request;
            int categoryType = request.priority;
            ArrayList relatedItems = this.relatedItems;
            long pauseNanos = request.pauseNanos;
            Intent intent = new Intent();
            request = new SessionTimings(data.sourceId, data.newsId, data.channelId, categoryName);
            request.priority = categoryType;
            request.pauseNanos = pauseNanos;
            request.events = relatedItems;
            intent.putExtra("key_data", request);
            this.startScreen(intent, NewsDetailActivity.class, false);
        } else {
            String categoryName = this.getCategoryName();
            SessionTimings request = this.request;
            int categoryType = request.priority;
            ArrayList relatedItems = this.relatedItems;
            long pauseNanos = request.pauseNanos;
            Intent intent = new Intent();
            request = new SessionTimings(data.sourceId, data.newsId, data.channelId, categoryName);
            request.priority = categoryType;
            request.events = relatedItems;
            request.pauseNanos = pauseNanos;
            intent.putExtra("key_data", request);
            intent.putExtra("key_load_ad", false);
            this.startScreen(intent, NewsDetailActivity.class, false);
        }
    }

    @Override
    public final void incrementReadCount(int index) {
    }

    /**
     * With autoRefresh, back is used when the first activity of the target class is still alive;
     * otherwise the target class is started when fewer than two live NewsDetailActivity instances
     * remain. Example: a stack of [target (finishing), detail] removes the target, counts one
     * detail and starts the target class.
     */
    public final void closeDetailIfNeeded() {
        if (!this.isLocal) {
            navigateBack();
            return;
        }

        if (autoRefresh) {
            ActivityStack stack = ActivityStack.Companion.getInstance();
            // Only the first instance of the target class is checked
            final Class<?> targetClass = stack.targetClass;
            if (targetClass != null) {
                final AbstractCollection<Activity> activities = stack.activities;
                if (activities != null) {
                    final Iterator<Activity> iterator = activities.iterator();
                    while (iterator.hasNext()) {
                        final Activity activity = iterator.next();
                        if (activity.getClass().equals(targetClass)) {
                            if (!activity.isFinishing()) {
                                navigateBack();
                                return;
                            }

                            // A finishing activity is dropped from the stack
                            final AbstractCollection<Activity> collection = stack.activities;
                            if (collection != null) {
                                // Breaking straight after the removal matters: advancing this
                                // iterator after changing the collection directly would throw
                                // ConcurrentModificationException for fail-fast collections such
                                // as ArrayList.
                                collection.remove(activity);
                            }
                            break;
                        }
                    }
                }
            }
            stack = ActivityStack.Companion.getInstance();
            final AbstractCollection<Activity> activities = stack.activities;
            int count = 0;
            if (activities != null) {
                final Iterator<Activity> iterator2 = activities.iterator();
                while (iterator2.hasNext()) {
                    final Activity activity2 = iterator2.next();
                    if (activity2.getClass().equals(NewsDetailActivity.class) && !activity2.isFinishing()) {
                        ++count;
                    }
                }
            }
            if (count < 2) {
                this.startScreen(null, ActivityStack.Companion.getInstance().targetClass, true);
                return;
            }
        }
        navigateBack();
    }

    /**
     * Fetches the next page of related news and appends it as size-2 rows. refresh must be
     * non-null because it is unboxed; when TRUE, errorCode is left untouched, when FALSE the
     * outcome is reported as 7 on error, 8 on an empty page and 6 otherwise.
     */
    public final void loadNewsList(final Boolean refresh) {
        if (this.newsLoader != null) {
            if (this.listCallback != null) {
                this.listCallback = null;
            }
            this.newsLoader.cancel();
        }
        this.listCallback = new LoadCallback3<NewsPage>() {
            @Override
            public final void onError(int code) {
                if (!refresh) {
                    errorCode.setValue(7);
                }
                notifyDataChanged();
                loadingState.setValue(Boolean.TRUE);
            }

            @Override
            public final void onSuccess(Object data) {
                NewsPage value = (NewsPage) data;
                final List<NewsData> items = value.items;
                if (items.isEmpty()) {
                    // No further page: all content is loaded.
                    if (!refresh) {
                        errorCode.setValue(8);
                    }
                } else {
                    if (!refresh) {
                        errorCode.setValue(6);
                    }
                    // Creates the list with its two placeholder rows if it doesn't exist yet;
                    // while detailData is still null the list stays null and the page's items are
                    // not kept.
                    initPlaceholders(detailData.getValue());
                    // The page's news follow the rows already shown.
                    List<PendingState> rows = newsList.getValue();
                    for (NewsData item : items) {
                        PendingState row = new PendingState();
                        row.size = 2;
                        row.news = item;
                        if (rows != null) rows.add(row);
                    }
                    // Topic pages are counted here, after a non-empty page; other types continue
                    // from the boundary id instead.
                    if (request.priority == 5) {
                        NewsListViewModel.this.pageNumber++;
                    }
                }
                notifyDataChanged();
                loadingState.setValue(Boolean.TRUE);
            }
        };
        final NewsApiClient apiClient = NewsApiClient.getInstance();
        final int type = this.request.priority;
        final long hash = this.request.stopNanos;
        final long idhash = this.request.pauseNanos;
        final int pageNumber = this.pageNumber;
        final List<PendingState> list = this.newsList.getValue();
        // The next page follows the last news row shown.
        String boundary = "";
        // Every news row overwrites boundary, so it ends as the newsId of the last one: rows [0,
        // 1, 2 (id 11), 2 (id 42)] give "42"; with no news rows it stays empty. Only type 4 sends
        // it.
        if (list != null && !list.isEmpty()) {
            for (final PendingState current : list) {
                if (current.size == 2) {
                    boundary = String.valueOf(current.news.newsId);
                }
            }
        }
        final LoadCallback3 callback = this.listCallback;
        NewsLoader value = null;
        // Type 4 pages by stopNanos and boundary, type 5 by the topic id from pauseNanos and
        // pageNumber, types 3 and 1 ask for the bottom direction with an empty location, and type
        // 2 and any other value use the recommend request.
        switch (type) {
            case 4: {
                value = apiClient.createNewsRequest(hash, boundary, "bottom", (LoadCallback3<NewsPage>) callback);
                break;
            }
            case 5: {
                final TopicListRequest topicRequest = new TopicListRequest(DensityUtil.getNewsUrl("https://api.news-backend.example/v1/topic/news"), (DeserializationStrategy) NewsPage.Companion.serializer(), apiClient.httpClient, (LoadCallback3<NewsPage>) callback);
                topicRequest.topicId = idhash;
                topicRequest.pageIndex = pageNumber;
                value = topicRequest;
                break;
            }
            case 3: {
                final ForecastQuery localRequest = new ForecastQuery(DensityUtil.getNewsUrl("https://api.news-backend.example/v1/local/news"), (DeserializationStrategy) NewsPage.Companion.serializer(), apiClient.httpClient, (LoadCallback3<NewsPage>) callback);
                localRequest.location = "";
                localRequest.direction = "bottom";
                value = localRequest;
                break;
            }
            case 2: {
                value = new HeaderMapRequest(DensityUtil.getNewsUrl("https://api.news-backend.example/v1/news/recommend"), (DeserializationStrategy) NewsPage.Companion.serializer(), apiClient.httpClient, (LoadCallback3<NewsPage>) callback);
                break;
            }
            case 1: {
                final FollowedListRequest followedRequest = new FollowedListRequest(DensityUtil.getNewsUrl("https://api.news-backend.example/v1/news/followed"), (DeserializationStrategy) NewsPage.Companion.serializer(), apiClient.httpClient, (LoadCallback3<NewsPage>) callback);
                followedRequest.location = "";
                followedRequest.direction = "bottom";
                value = followedRequest;
                break;
            }
            default: {
                value = new HeaderMapRequest(DensityUtil.getNewsUrl("https://api.news-backend.example/v1/news/recommend"), (DeserializationStrategy) NewsPage.Companion.serializer(), apiClient.httpClient, (LoadCallback3<NewsPage>) callback);
                break;
            }
        }
        // Kept so that the next loadNewsList call can cancel it.
        this.newsLoader = value;
        value.enqueue();
    }

    /**
     * Reloads the article: marks statsState with status 1, resets the topic page count, empties
     * the rows and cancels any running detail load before starting a new one built from
     * request.startNanos, stopNanos and elapsedNanos.
     */
    public final void loadDetail() {
        PageStatus value = this.createStats();
        value.status = 1;
        this.statsState.setValue(value);
        if (this.request.priority == 5) {
            this.pageNumber = 0;
        }
        List<PendingState> list = this.newsList.getValue();
        if (list != null && !list.isEmpty()) {
            // The list object is kept and emptied rather than replaced, so rows added later go
            // into this same object.
            list.clear();
        }
        if (this.detailLoader != null) {
            if (this.detailCallback != null) {
                this.detailCallback = null;
            }
            this.detailLoader.cancel();
        }
        this.detailCallback = new LoadCallback3<NewsDetailData>() {
            @Override
            public final void onError(int code) {
                NewsListViewModel.this.onDetailError(code);
            }

            @Override
            public final void onSuccess(Object data) {
                NewsDetailData value = (NewsDetailData) data;
                final NewsDetailData detail = value;
                NewsListViewModel.this.detailData.setValue(detail);
                // The stats shown for the article come from the dao lookup by its channel and
                // source ids.
                NewsListViewModel.this.detailStats.setValue(ServiceLocator.getInstance().buffer.dao.getByIds(detail.channelId, detail.sourceId));
                NewsListViewModel.this.startListLoad(3, NewsListViewModel.this.request.startNanos, NewsListViewModel.this.request.stopNanos, NewsListViewModel.this.request.elapsedNanos);
                // Rows handed over by the previous screen are shown directly without a network
                // call; with none, the first page is fetched quietly with refresh TRUE.
                if (NewsListViewModel.this.request.events.isEmpty()) {
                    loadNewsList(Boolean.TRUE);
                } else {
                    List events = NewsListViewModel.this.request.events;
                    initPlaceholders(detail);
                    List<PendingState> rows = newsList.getValue();
                    for (Object item : events) {
                        PendingState row = new PendingState();
                        row.size = 2;
                        row.news = (NewsData) item;
                        if (rows != null) rows.add(row);
                    }
                    notifyDataChanged();
                    loadingState.setValue(Boolean.TRUE);
                }
            }
        };
        final NewsApiClient apiClient = NewsApiClient.getInstance();
        this.detailLoader = new DetailLoader(this.request.startNanos, this.request.stopNanos, this.request.elapsedNanos, apiClient.httpClient, this.detailCallback);
        this.detailLoader.enqueue();
    }

    @Override
    public final int getCategoryType() {
        return this.request.priority;
    }

    /**
     * Does nothing until the article is loaded. Otherwise it logs a view of its webUrl, raises the
     * share count on the loaded object itself, then posts a ReadEvent with the new count, wrapped
     * in a TaggedValue with 4, on the default EventBus; for example shares 9 becomes 10 in both
     * places.
     */
    public final void markRead() {
        NewsDetailData value = this.detailData.getValue();
        if (value != null) {
            NetworkUtils.logView(value.webUrl);
            ++value.shares;
            long currentId = value.newsId;
            this.startListLoad(4, value.sourceId, currentId, value.channelId);
            ReadEvent event = new ReadEvent();
            event.newsId = currentId;
            event.shares = value.shares;
            TaggedValue analyticsEvent = new TaggedValue(4, event);
            EventBus.getDefault().post(analyticsEvent);
        }
    }

    /**
     * Remembers the tapped item and, outside priority 5, up to five news rows that follow it.
     * indexOf matches by equals; when the item isn't found the index is -1 and the first five news
     * rows are taken. Example: news rows a to h with c chosen give d, e, f, g, h.
     */
    public final void setCurrentItem(NewsData newsData) {
        List<PendingState> value = this.newsList.getValue();
        if (value != null && this.request.priority != 5) {
            final ArrayList<NewsData> arrayList = new ArrayList<>();
            for (final PendingState pendingState : value) {
                // The news rows below the article
                if (pendingState.size == 2) {
                    arrayList.add(pendingState.news);
                }
            }
            final ArrayList<NewsData> relatedItems = new ArrayList<>();
            final int index = arrayList.indexOf(newsData);
            for (int i = 0; i < arrayList.size(); ++i) {
                // add always returns true for an ArrayList, so the loop stops once five items are
                // collected.
                if (i > index && relatedItems.add((NewsData) arrayList.get(i)) && relatedItems.size() == 5) {
                    break;
                }
            }
            this.relatedItems = relatedItems;
        } else {
            this.relatedItems = new ArrayList<>();
        }
        this.currentItem = newsData;
        this.pageMode = 2;
        this.actionTrigger.setValue(Boolean.TRUE);
    }
}
