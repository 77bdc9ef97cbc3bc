package com.weather.free.forecast.dailyweather.news.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.ActNewsDetailBinding;
import com.torvavel.weather.ActivityAction;
import com.torvavel.weather.ActivityCallback;
import com.torvavel.weather.ActivityClickListener;
import com.torvavel.weather.ActivityObserver;
import com.torvavel.weather.ActivityTask;
import com.torvavel.weather.AdConfig;
import com.torvavel.weather.TaggedValue;
import com.torvavel.weather.AppSettings;
import com.torvavel.weather.BackAdState;
import com.torvavel.weather.BackLoadingTask;
import com.torvavel.weather.BackPressHelper;
import com.torvavel.weather.CachedAd;
import com.torvavel.weather.CallbackAdapter2;
import com.torvavel.weather.ChannelInfo;
import com.torvavel.weather.ClickListener;
import com.torvavel.weather.ConfirmBlockDialog;
import com.torvavel.weather.CoroutineLauncher;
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
import com.torvavel.weather.NewsDetail;
import com.torvavel.weather.NewsDetailAdapter;
import com.torvavel.weather.NewsDetailMessageHandler;
import com.torvavel.weather.NewsDetailObserver;
import com.torvavel.weather.NewsDetailScrollListener;
import com.torvavel.weather.NewsEventPayload;
import com.torvavel.weather.NewsItem;
import com.torvavel.weather.NewsListViewModel;
import com.torvavel.weather.NewsOptionsPanel;
import com.torvavel.weather.RelatedNews;
import com.torvavel.weather.RemoteConfig;
import com.torvavel.weather.ResultHandler;
import com.torvavel.weather.ScrollVisibilityListener;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.ViewModelScopes;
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
        implements NewsOptionsPanel.Listener, ConfirmBlockDialog.Listener {

    public static final int DEFAULT_FLAG = 0;

    public LoadingDialog loadingDialog;
    public NewsDetailAdapter newsAdapter;
    public NewsOptionsPanel listener;

    public boolean loadAd = true;
    public BackPressHelper backPressHelper;

    /**
     * Finishes at once when ads are off or no cached ad can be shown. Otherwise a loading dialog
     * is shown and BackLoadingTask gets the finish task, bounded by the timeout.
     */
    public final void showBackAdThenFinish() {
        BackPressHelper helper = this.backPressHelper;
        ActivityTask finishTask = new ActivityTask(this, 2);
        AdConfig adConfig = ChannelInfo.provider;
        boolean showLoading = false;
        // With no config loaded, ad-free is never checked and the ad path is taken.
        if (adConfig != null ? WeatherApplication.isAdFree() : false) {
            finishTask.invoke();
        } else {
            BackAdState adState = helper.adState;
            // When checkCached is set, loading is shown only if a cached ad exists. When it is not
            // set, loading is always shown.
            if ((Boolean) adState.checkCached) {
                CachedAd cachedAd = (CachedAd) adState.cachedAd;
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
                loadingDialog.show(getFragmentManagerHost(), "loading");
                RemoteConfig remoteConfig = ServiceLocator.getInstance().configModule.configSource.getConfig();
                RemoteConfig.BackLoading backLoading;
                int timeout;
                if (remoteConfig != null && (backLoading = remoteConfig.backLoading) != null) {
                    timeout = backLoading.timeout;
                } else {
                    // The fallback is 8 when the remote config or its backLoading section is
                    // missing.
                    timeout = 8;
                }
                ChannelInfo.provider.logPrimaryEvent("news_detail_click_back_loading", null);
                BackLoadingTask loadingTask = new BackLoadingTask(timeout, helper, this, finishTask, null);
                CoroutineLauncher.launch(helper.scope, null, null, loadingTask, 3);
            }
        }
    }

    /**
     * This must run on the main thread because it calls setValue on LiveData and notifies the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void Event(TaggedValue event) {
        int type = event.type;
        NewsEventPayload payload = event.payload;
        boolean blocked = false;
        // 1 copies the like state, 2 refreshes layout and owner status, 3 clears the badge count,
        // 4 copies the report state, 5 blocks and 6 unblocks.
        switch (type) {
            case 1: {
                // Only an event for the open item changes the detail. payload.newsId must not be
                // null here.
                if (payload.newsId.equals(viewModel.newsItem.newsId)) {
                    if (viewModel.detail.getValue() != null) {
                        NewsDetail detail = viewModel.detail.getValue();
                        detail.likeStatus = payload.likeStatus;
                        detail.likeCount = payload.likeCount;
                        // The same object is set back so the detail observers run again with the
                        // new fields.
                        viewModel.detail.setValue(detail);
                    }
                    break;
                }
                List<RelatedNews> relatedList = viewModel.relatedNews.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (RelatedNews related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            // 布局刷新
            case 2: {
                // The whole list is redrawn first. Stats change only when the owner matches, and
                // Objects.equals lets a null ownerId match a null one.
                newsAdapter.notifyDataSetChanged();
                ChannelItem stats = viewModel.detailStats.getValue();
                if (stats != null) {
                    if (Objects.equals(stats.ownerId, payload.ownerId)) {
                        stats.status = payload.status;
                        viewModel.detailStats.setValue(stats);
                    }
                }
                break;
            }
            case 3: {
                if (payload.newsId.equals(viewModel.newsItem.newsId)) {
                    if (viewModel.detail.getValue() != null) {
                        NewsDetail detail = viewModel.detail.getValue();
                        detail.badgeCount = 0;
                        viewModel.detail.setValue(detail);
                    }
                    break;
                }
                List<RelatedNews> relatedList = viewModel.relatedNews.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (RelatedNews related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            case 4: {
                if (payload.newsId.equals(viewModel.newsItem.newsId)) {
                    if (viewModel.detail.getValue() != null) {
                        NewsDetail detail = viewModel.detail.getValue();
                        detail.reportState = payload.reportState;
                        viewModel.detail.setValue(detail);
                    }
                    break;
                }
                List<RelatedNews> relatedList = viewModel.relatedNews.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (RelatedNews related : relatedList) {
                        if (related != null) {
                            // related items are left unchanged
                        }
                    }
                }
                break;
            }
            case 5:
            case 6: {
                // Type 5 sets blocked to true; type 6 leaves it false, which unblocks.
                if (type == 5) {
                    blocked = true;
                }
                if (payload.newsId.equals(viewModel.newsItem.newsId)) {
                    if (viewModel.detail.getValue() != null) {
                        NewsDetail detail = viewModel.detail.getValue();
                        detail.blocked = blocked;
                        viewModel.detail.setValue(detail);
                    }
                    // This runs even when the detail has not loaded yet, so the block state is
                    // updated either way.
                    viewModel.updateBlockState();
                    break;
                }
                List<RelatedNews> relatedList = viewModel.relatedNews.getValue();
                if (relatedList != null && !relatedList.isEmpty()) {
                    for (RelatedNews related : relatedList) {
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
        ChannelInfo.provider.logPrimaryEvent("news_detail_show", null);
        backPressHelper = new BackPressHelper(viewModel);
        ActivityAction shownAction = new ActivityAction(this, 1);
        ActivityCallback closedCallback = new ActivityCallback(this, 2);
        // An interstitial is shown on open unless the config is loaded and the app is ad-free.
        if (ChannelInfo.provider != null ? !WeatherApplication.isAdFree() : true) {
            ChannelInfo.provider.logPrimaryEvent("news_detail_in_r", null);
            ChannelInfo.provider.loadDetailInterstitial(this,
                    new InterstitialCallback(shownAction, backPressHelper, closedCallback));
        }

        // Unregistered in onDestroy. Events can arrive only between these two points.
        EventBus.getDefault().register(this);
        viewModel.message.observe(NewsDetailActivity.this, new NewsDetailMessageHandler(this));
        viewModel.loadState.observe(NewsDetailActivity.this, new LoadStateObserver(this));
        viewModel.pageState.observe(NewsDetailActivity.this, new ActivityObserver(this, 1));
        viewModel.detail.observe(NewsDetailActivity.this, new NewsDetailObserver(this));
        newsAdapter = new NewsDetailAdapter(viewModel, this,
                getSupportFragmentManager().beginTransaction(), new DelegatingListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(NewsDetailActivity.this);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(newsAdapter);
        viewDataBinding.recyclerView.addOnScrollListener(new ScrollVisibilityListener(null, "news_detail"));
        viewDataBinding.recyclerView.addOnScrollListener(new NewsDetailScrollListener(this));
        newsAdapter.itemListener = new ListenerAdapter2(this);
        viewDataBinding.header.closeButton.setOnClickListener(new ActivityClickListener(this, 5));
        viewDataBinding.shareButton.setOnClickListener(new ClickListener(this, 3));
        SmartRefreshLayout refreshLayout = viewDataBinding.refreshLayout;
        // load-more listener; load-more is switched on unless it was set manually
        refreshLayout.VRll = new CallbackAdapter2(this, 3);
        refreshLayout.VB = refreshLayout.VB || !refreshLayout.lwTF;

        viewModel.actionResult.observe(this, new ResultHandler(this, 1));
        boolean isPop = getIntent().getBooleanExtra("NEW_DETAIL_IS_POP", false);
        Intent intent = getIntent();
        // loadAd was set by readIntent before super.onCreate. It stays true when the caller passed
        // no "key_load_ad".
        viewModel.loadAd = loadAd;
        viewModel.isPop = isPop;
        viewModel.loadAdState.setValue(loadAd);
        if (intent != null) {
            // With no item in the intent, nothing loads and no history entry is added.
            // viewModel.newsItem keeps its earlier value.
            NewsItem newsItem = (NewsItem) intent.getSerializableExtra("key_data");
            if (newsItem != null) {
                viewModel.newsItem = newsItem;
                // The setting in force is recorded so onResume can tell if it changed while this
                // screen was away.
                viewModel.appliedSetting = AppSettings.instance.getCurrent();
                ((HistoryStore) ServiceLocator.getInstance().historyModule.store).add(newsItem.recordId);
                viewModel.loadData();
            }
        }
        if (getIntent() != null) {
            getIntent().getSerializableExtra("key_data");
        }
    }

    @Override
    public final void readIntent(Intent intentData) {
        if (intentData != null) {
            // Ads load by default; only an explicit false turns them off.
            loadAd = intentData.getBooleanExtra("key_load_ad", true);
        }
    }

    @Override
    public final void clearData() {
        NewsDetail detail = viewModel.detail.getValue();
        if (detail != null) {
            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null,
                    new DetailSyncTask(viewModel.repository, detail, null), 3);
        }
        showBackAdThenFinish();
    }

    @Override
    public final void showConfirmBlockDialog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsData", null);
        ConfirmBlockDialog reportDialog = new ConfirmBlockDialog();
        reportDialog.setArguments(bundle);
        reportDialog.show(getFragmentManagerHost(), "ConfirmBlockDialog");
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        ChannelInfo.provider.logPrimaryEvent("news_detail_click_back", null);
        // super is not called; the activity finishes through the ad flow instead.
        showBackAdThenFinish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
        // Reloads on resume only when the last load ended in status 3 and the network is up again.
        if (viewModel.loadState.getValue() != null && viewModel.loadState.getValue().status == 3 &&
                NetworkUtils.isConnected()) {
            viewModel.loadData();
        }
        String currentSetting = AppSettings.instance.getCurrent();
        if (!currentSetting.equals(viewModel.appliedSetting)) {
            // appliedSetting is updated before the request, so later resumes with the same setting
            // do not request again.
            viewModel.appliedSetting = currentSetting;
            viewModel.requestDetail(3, viewModel.newsItem.newsId, viewModel.newsItem.recordId,
                    viewModel.newsItem.source);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The bottom bar is brought back on stop only when it is hidden and the view model asks
        // for it.
        if (viewDataBinding.bottomBar.getVisibility() == View.GONE &&
                viewModel.restoreBottomBar) {
            viewDataBinding.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
