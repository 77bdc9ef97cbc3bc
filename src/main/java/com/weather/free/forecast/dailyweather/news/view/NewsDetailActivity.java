/*
 * Shows one article and its related list, loading the detail through NewsListViewModel from the
 * serialized request passed as key_data and recording its id in HistoryStore. initData wires the
 * LiveData observers, the adapter, the scroll and load-more listeners and an optional open
 * interstitial, and registers for EventBus until onDestroy. Events, keyed by priority, patch the
 * open detail in place and push it back to its LiveData so observers redraw. showBackAdThenFinish
 * either finishes at once or shows a loading dialog while a coroutine waits for a back ad. finish
 * relaunches the main screen for pushed articles.
 */
package com.weather.free.forecast.dailyweather.news.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.ActNewsDetailBinding;
import com.torvavel.weather.ActivityHandler;
import com.torvavel.weather.ActivityClickListener;
import com.torvavel.weather.ActivityObserver;
import com.torvavel.weather.ActivityTask;
import com.torvavel.weather.AppActivities;
import com.torvavel.weather.AppConfig2;
import com.torvavel.weather.TaggedValue;
import com.torvavel.weather.BackAdState;
import com.torvavel.weather.BackLoadingTask;
import com.torvavel.weather.BackPressHelper;
import com.torvavel.weather.CallbackAdapter2;
import com.torvavel.weather.ChannelInfo;
import com.torvavel.weather.ClickListener;
import com.torvavel.weather.ConfirmBlockDialog;
import com.torvavel.weather.DelegatingListener;
import com.torvavel.weather.ChannelItem;
import com.torvavel.weather.DetailSyncTask;
import org.greenrobot.eventbus.Subscribe;
import com.torvavel.weather.HistoryStore;
import com.torvavel.weather.InterstitialCallback;
import com.torvavel.weather.ListenerAdapter2;
import com.torvavel.weather.LoadStateObserver;
import com.torvavel.weather.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.NetworkUtils;
import com.torvavel.weather.NewsDetailData;
import com.torvavel.weather.NewsDetailAdapter;
import com.torvavel.weather.NewsDetailMessageHandler;
import com.torvavel.weather.NewsDetailObserver;
import com.torvavel.weather.NewsDetailScrollListener;
import com.torvavel.weather.ReadEvent;
import com.torvavel.weather.SessionTimings;
import com.torvavel.weather.NewsAdProvider;
import com.torvavel.weather.NewsData;
import com.torvavel.weather.NewsListViewModel;
import com.torvavel.weather.PagingHelper;
import com.torvavel.weather.ResultHandler;
import com.torvavel.weather.ScrollVisibilityListener;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.SystemUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weather.free.forecast.dailyweather.R;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one NewsItem passed as "key_data". Back, the close button and clearData
 * all leave through showBackAdThenFinish.
 */
public class NewsDetailActivity extends BaseLockedAct<ActNewsDetailBinding, NewsListViewModel>
        implements PagingHelper.Listener, ConfirmBlockDialog.Listener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only when the back-ad wait starts; it stays null on paths that finish at once.
     */
    public LoadingDialog loadingDialog;
    public NewsDetailAdapter newsAdapter;
    public PagingHelper listener;

    /**
     * Read from key_load_ad in readIntent before onCreate, true when the extra is absent; initData
     * copies it into the view model.
     */
    public boolean loadAd = true;
    /**
     * Created in initData; both the interstitial callback and showBackAdThenFinish read it, so
     * back handling relies on initData having run.
     */
    public BackPressHelper backPressHelper;

    /**
     * Chooses between finishing now and waiting for a back ad. With a provider present and the app
     * ad-free, it finishes now. Otherwise a wait starts when the cached-check flag is false, or
     * when it is true and a cached ad exists. A true flag with no cached ad finishes now.
     */
    public final void showBackAdThenFinish() {
        BackPressHelper helper = this.backPressHelper;
        // Code 2 is the same task kind that initData hands to the interstitial as its closed
        // callback.
        ActivityTask finishTask = new ActivityTask(this, 2);
        NewsAdProvider adConfig = ChannelInfo.provider;
        boolean showLoading = false;
        // A null provider never counts as ad-free here, so the ad path is still taken.
        if (adConfig != null ? WeatherApplication.isAdFree() : false) {
            finishTask.invoke();
        } else {
            BackAdState adState = helper.adState;
            if ((Boolean) adState.checkCached) {
                ActivityHandler cachedAd = adState.cachedAd;
                if (cachedAd != null) {
                    showLoading = true;
                }
            } else {
                showLoading = true;
            }
            if (!showLoading) {
                finishTask.invoke();
            } else {
                loadingDialog = new LoadingDialog();
                loadingDialog.show(getSupportFragmentManager(), "loading");
                AppConfig2 remoteConfig = ServiceLocator.getInstance().config.callback.getCurrent();
                AppConfig2.NewsAppLoadingConfig backLoading;
                int timeout;
                // The wait length comes from newsDetailBackLoadingTime in the current remote
                // config, or 8 when the config or its loading section is missing; BackLoadingTask
                // interprets the value.
                if (remoteConfig != null && (backLoading = remoteConfig.newsAppLoadingConfig) != null) {
                    timeout = backLoading.newsDetailBackLoadingTime;
                } else {
                    timeout = 8;
                }
                if (adConfig != null) {
                    // Logged only on the waiting path, not when the activity finishes at once.
                    adConfig.logPrimaryEvent("news_detail_click_back_loading", null);
                }
                BackLoadingTask loadingTask = new BackLoadingTask(timeout, helper, this, finishTask, null);
                // Launched on the back-press helper's own coroutine scope, with finishTask handed
                // to the task so it can end the screen when the wait is over.
                BuildersKt.launch(helper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadingTask);
            }
        }
    }

    /**
     * Runs on the main thread, which LiveData.setValue requires. priority selects which field to
     * patch, and payload.newsId is compared with the request's stopNanos to tell whether the event
     * concerns the open article.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void Event(TaggedValue event) {
        int type = event.priority;
        ReadEvent payload = event.payload;
        boolean blocked = false;
        switch (type) {
            case 1: {
                if (payload.newsId.equals(viewModel.request.stopNanos)) {
                    // The same detail instance is mutated and set again; LiveData dispatches on
                    // every setValue even for an unchanged reference, so the detail observer
                    // rebinds the view.
                    if (viewModel.detailData.getValue() != null) {
                        NewsDetailData detail = viewModel.detailData.getValue();
                        detail.liked = payload.readCount;
                        detail.likes = payload.readAt;
                        viewModel.detailData.setValue(detail);
                    }
                    break;
                }
                List<NewsData> relatedList = viewModel.newsItems.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (NewsData related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            // 布局刷新
            case 2: {
                // Type 2 redraws the whole list first, then copies the follow flag onto the stats
                // whose id matches; Objects.equals also accepts a null id on either side.
                newsAdapter.notifyDataSetChanged();
                ChannelItem stats = viewModel.detailStats.getValue();
                if (stats != null) {
                    if (Objects.equals(stats.id, payload.newsId)) {
                        stats.followed = payload.followed;
                        viewModel.detailStats.setValue(stats);
                    }
                }
                break;
            }
            case 3: {
                if (payload.newsId.equals(viewModel.request.stopNanos)) {
                    if (viewModel.detailData.getValue() != null) {
                        NewsDetailData detail = viewModel.detailData.getValue();
                        // Type 3 resets downloadStatus to 0 without reading any payload value.
                        detail.downloadStatus = 0;
                        viewModel.detailData.setValue(detail);
                    }
                    break;
                }
                List<NewsData> relatedList = viewModel.newsItems.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (NewsData related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            case 4: {
                if (payload.newsId.equals(viewModel.request.stopNanos)) {
                    if (viewModel.detailData.getValue() != null) {
                        NewsDetailData detail = viewModel.detailData.getValue();
                        // Type 4 copies the payload's stateValue onto the open detail.
                        detail.stateValue = payload.stateValue;
                        viewModel.detailData.setValue(detail);
                    }
                    break;
                }
                List<NewsData> relatedList = viewModel.newsItems.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (NewsData related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            case 5:
            case 6: {
                // Type 5 sets blocked to true; type 6 leaves it false, clearing the flag on the
                // detail.
                if (type == 5) {
                    blocked = true;
                }
                if (payload.newsId.equals(viewModel.request.stopNanos)) {
                    if (viewModel.detailData.getValue() != null) {
                        NewsDetailData detail = viewModel.detailData.getValue();
                        detail.blocked = blocked;
                        viewModel.detailData.setValue(detail);
                    }
                    // The read count is recomputed only when the event is about the open article,
                    // after the blocked flag is stored.
                    viewModel.recountReadItems();
                    break;
                }
                List<NewsData> relatedList = viewModel.newsItems.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (NewsData related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_news_detail;
    }

    @Override
    public final Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void initData() {
        if (ChannelInfo.provider != null) {
            ChannelInfo.provider.logPrimaryEvent("news_detail_show", null);
        }
        // Must exist before the interstitial callback below and before any back press, since both
        // use it.
        backPressHelper = new BackPressHelper(viewModel);
        ActivityTask shownAction = new ActivityTask(this, 1);
        ActivityTask closedCallback = new ActivityTask(this, 2);
        // An interstitial is shown on open only when the config is loaded and the app is not ad-free.
        if (ChannelInfo.provider != null && !WeatherApplication.isAdFree()) {
            ChannelInfo.provider.logPrimaryEvent("news_detail_in_r", null);
            ChannelInfo.provider.loadDetailInterstitial(this,
                    new InterstitialCallback(shownAction, backPressHelper, closedCallback));
        }

        // Registration here pairs with the guarded unregister in onDestroy; Event may fire at any
        // time in between.
        EventBus.getDefault().register(this);
        // These observers are bound to this activity's lifecycle, so they receive values only
        // while it is started and are removed on destroy.
        viewModel.errorCode.observe(NewsDetailActivity.this, new NewsDetailMessageHandler(this));
        viewModel.statsState.observe(NewsDetailActivity.this, new LoadStateObserver(this));
        viewModel.newsList.observe(NewsDetailActivity.this, new ActivityObserver(this, 1));
        viewModel.detailData.observe(NewsDetailActivity.this, new NewsDetailObserver(this));
        // The adapter shares the view model with the activity and receives a fragment transaction
        // begun here.
        newsAdapter = new NewsDetailAdapter(viewModel, this,
                getSupportFragmentManager().beginTransaction(), new DelegatingListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(NewsDetailActivity.this);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(newsAdapter);
        viewDataBinding.recyclerView.addOnScrollListener(new ScrollVisibilityListener(null, "news_detail"));
        // Each scroll reaches both listeners: a visibility tracker tagged news_detail and one tied
        // to this activity.
        viewDataBinding.recyclerView.addOnScrollListener(new NewsDetailScrollListener(this));
        newsAdapter.listener2 = new ListenerAdapter2(this);
        viewDataBinding.header.closeButton.setOnClickListener(new ActivityClickListener(this, 5));
        // Share offers the article's link, as a news row's share does (ClickListener 3 is the back action).
        viewDataBinding.shareButton.setOnClickListener(v -> viewModel.markRead());
        SmartRefreshLayout refreshLayout = viewDataBinding.refreshLayout;
        // load-more listener; load-more is switched on unless it was set manually
        refreshLayout.setOnLoadMoreListener(new CallbackAdapter2(this, 3));

        viewModel.loadingMore.observe(this, new ResultHandler(this, 1));
        // Defaults to false; when true, finish relaunches the main screen in a cleared task.
        boolean isPop = getIntent().getBooleanExtra("NEW_DETAIL_IS_POP", false);
        Intent intent = getIntent();
        // loadAd was already filled by readIntent before super.onCreate, so the value copied here
        // reflects the intent.
        viewModel.loadAd = loadAd;
        viewModel.isPop = isPop;
        viewModel.loadAdState.setValue(loadAd);
        if (intent != null) {
            // The request's stopNanos acts as the article id: Event compares against it, and
            // HistoryStore records it before the detail load starts.
            SessionTimings newsItem = (SessionTimings) intent.getSerializableExtra("key_data");
            if (newsItem != null) {
                viewModel.request = newsItem;
                // Stores the locale tag in effect when loading starts; onResume reloads the list
                // when the tag has changed since.
                viewModel.appliedSetting = SystemUtils.getLocaleTag();
                HistoryStore.instance.add(newsItem.stopNanos);
                viewModel.loadDetail();
            }
        }
        if (getIntent() != null) {
            getIntent().getSerializableExtra("key_data");
        }
    }

    @Override
    public final void readIntent(Intent intentData) {
        if (intentData != null) {
            loadAd = intentData.getBooleanExtra("key_load_ad", true);
        }
    }

    @Override
    public final void clearData() {
        // When a detail is present, it is saved through DetailSyncTask on the view model's scope
        // before leaving. The save is launched and not awaited, so it can outlive this activity
        // until the view model is cleared. With no detail, the method only leaves.
        NewsDetailData detail = viewModel.detailData.getValue();
        if (detail != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DetailSyncTask(viewModel.repository, detail, null));
        }
        showBackAdThenFinish();
    }

    @Override
    public final void showBlockDialog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsData", null);
        ConfirmBlockDialog reportDialog = new ConfirmBlockDialog();
        reportDialog.setArguments(bundle);
        reportDialog.show(getSupportFragmentManager(), "ConfirmBlockDialog");
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        if (ChannelInfo.provider != null) {
            ChannelInfo.provider.logPrimaryEvent("news_detail_click_back", null);
        }
        showBackAdThenFinish();
    }

    /**
     * Every way out of the article (back, the ad flow's finish, the close button) ends here. A
     * pushed article (isPop) was opened over the splash: the main screen replaces both.
     */
    @Override
    public final void finish() {
        if (viewModel.isPop) {
            // NEW_TASK with CLEAR_TASK empties the task and makes the main screen its root, and
            // super.finish still closes this activity.
            startActivity(new Intent(this, AppActivities.Companion.getInstance().mainActivityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        super.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when no registration happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        long endTimeConstraint = System.currentTimeMillis();
    }

    @Override
    public final void onResume() {
        super.onResume();
        long startTimeConstraint = System.currentTimeMillis();
        // Whenever statsState holds status 3 and the network is connected, the detail is requested
        // again on this resume.
        if (viewModel.statsState.getValue() != null && viewModel.statsState.getValue().status == 3 &&
                NetworkUtils.isConnected()) {
            viewModel.loadDetail();
        }
        String currentSetting = SystemUtils.getLocaleTag();
        // Example: the locale tag was en-US at load and is now fr-FR; the new tag is stored and
        // the list reloads with code 3 and the request's start, stop and elapsed values.
        if (!currentSetting.equals(viewModel.appliedSetting)) {
            viewModel.appliedSetting = currentSetting;
            viewModel.startListLoad(3, viewModel.request.startNanos, viewModel.request.stopNanos,
                    viewModel.request.elapsedNanos);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The bottom bar comes back only when it is hidden and the view model's restoreBottomBar
        // flag is set.
        if (viewDataBinding.bottomBar.getVisibility() == View.GONE &&
                viewModel.restoreBottomBar) {
            viewDataBinding.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
