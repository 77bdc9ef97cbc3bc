/*
 * Shows a channel's news feed in a RecyclerView with pull-to-refresh and load-more, keeping its
 * rows in the view model's newsItems LiveData. initViews has to run before any event arrives,
 * because it builds the adapter and reads the channel config from the "key_data" argument.
 * EventBus events on the main thread patch the item whose newsId matches and re-post the same list
 * so observers redraw. A follow click starts a repository task and posts a priority-5 event that
 * the same handler applies to the row. clearData and onResume both reload through getAdPage.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weather.free.forecast.dailyweather.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelFragment extends BaseVmFragment<ChannelBinding, BannerAdController> implements PagingHelper.Listener, ConfirmBlockDialog.Listener  {
    public PagingHelper pagingHelper;
    public FeedAdapter channelAdapter;

    /**
     * Routes each TaggedValue by its priority: 0 shows the loading state unless isHidden() is
     * true, while 1, 3, 4, 5 and 6 update the first item whose newsId matches the payload. 2 and 7
     * redraw every row, and any other priority is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TaggedValue event) {
        switch (event.priority){
            case 0:
                if (!this.isHidden()){
                    setLoadingState(true,binding.recyclerView,binding.refreshLayout);
                }
                break;
            case 1:
                // Copies the payload's readAt into likes and readCount into liked for the first
                // matching item. setValue with the same list object is what notifies observers,
                // since no new list is built.
                MutableLiveData newsItems = ((BannerAdController)this.viewModel).newsItems;
                List<?> list = (List)newsItems.getValue();
                if (list != null && !list.isEmpty()) {
                    for(Object item : list) {
                        if (item != null) {
                            NewsData newsData = (NewsData)item;
                            long newsId = event.payload.newsId;
                            if(newsData.newsId == newsId){
                                newsData.likes = event.payload.readAt;
                                newsData.liked = event.payload.readCount;
                                newsItems.setValue(list);
                                // Leaves only the for loop after the first match, and the break
                                // after the loop then leaves the switch.
                                break;
                            }
                        }
                    }
                }
                break;
            case 2:
            case 7:
                channelAdapter.notifyDataSetChanged();
                break;
            case 3:
                MutableLiveData newsItems1 = ((BannerAdController)this.viewModel).newsItems;
                List<?> list1 = (List)newsItems1.getValue();
                if (list1 != null && !list1.isEmpty()) {
                    for(Object item : list1) {
                        if (item != null) {
                            NewsData newsData = (NewsData)item;
                            long newsId = event.payload.newsId;
                            if(newsData.newsId == newsId){
                                // Sets the matching item's downloadStatus back to 0 and re-posts
                                // the list.
                                newsData.downloadStatus = 0;
                                newsItems1.setValue(list1);
                                break;
                            }
                        }
                    }
                }
                break;
            case 4:
                MutableLiveData newsItems2 = ((BannerAdController)this.viewModel).newsItems;
                List<?> list2 = (List)newsItems2.getValue();
                if (list2 != null && !list2.isEmpty()) {
                    for(Object item : list2) {
                        if (item != null) {
                            NewsData newsData = (NewsData)item;
                            long newsId = event.payload.newsId;
                            if(newsData.newsId == newsId){
                                // Copies the payload's stateValue onto the matching item only.
                                newsData.stateValue = event.payload.stateValue;
                                newsItems2.setValue(list2);
                                break;
                            }
                        }
                    }
                }
                break;
            case 5:
            case 6:
                BannerAdController viewModel =  (BannerAdController)this.viewModel;
                // Priority 5 marks the item followed and 6 unfollowed. For example, a 5 for an
                // item already followed changes no count but still re-posts the list.
                boolean f = event.priority == 5;
                viewModel.getClass();
                MutableLiveData newsItems3 = viewModel.newsItems;
                List<?> list3 = (List)newsItems3.getValue();
                if (list3 != null && !list3.isEmpty()) {
                    for(Object item : list3) {
                        if (item != null) {
                            NewsData newsData = (NewsData)item;
                            long newsId = event.payload.newsId;
                            if(newsData.newsId == newsId){
                                // Adjusts the follow count only when the state really changes
                                if (newsData.followed != f) {
                                    newsData.followed = f;
                                    viewModel.incrementReadCount(f ? 1 : -1);
                                }
                                newsItems3.setValue(list3);
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public final Class<BannerAdController> getViewModelClass() {
        return BannerAdController.class;
    }

    @Override
    public final void initViews() {
        super.initViews();
        BannerAdController bannerAdController = (BannerAdController)this.viewModel;
        Bundle arguments = this.getArguments();
        bannerAdController.getClass();
        // adConfig comes from the serializable "key_data" argument. Without arguments adConfig
        // keeps its earlier value, and if that is null the scroll listener gets an empty label.
        if (arguments != null) {
            bannerAdController.adConfig = (com.torvavel.weather.SavedState) arguments.getSerializable("key_data");
        }

        // The adapter shares the view model. It must exist before any priority 2 or 7 event calls
        // notifyDataSetChanged on it.
        channelAdapter = new FeedAdapter((BannerAdController)this.viewModel, this.getContext(), new CallbackAdapter2(this,1));
        ((BannerAdController)this.viewModel).loadingMore.observe(this, new ResultHandler(this,0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.recyclerView.setAdapter(channelAdapter);
        ChannelBinding binding1 = binding;

        com.torvavel.weather.SavedState adConfig = ((BannerAdController)this.viewModel).adConfig;
        binding1.recyclerView.addOnScrollListener(new ScrollVisibilityListener(binding1.actionButton, adConfig != null ? adConfig.label : ""));
        // Listeners and load flag of the refresh layout
        SmartRefreshLayout refreshLayout = ((ChannelBinding)binding).refreshLayout;
        // Pull-to-refresh hands the binding to getAdPage, whereas clearData and onResume pass
        // null.
        refreshLayout.setOnRefreshListener(layout -> ((BannerAdController) viewModel).getAdPage(binding));
        refreshLayout.setOnLoadMoreListener(new DelegatingListener(this));
        // The top button takes the list to its first row, where it hides, and loads the first page.
        ((ChannelBinding)binding).actionButton.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            setLoadingState(true, binding.recyclerView, binding.refreshLayout);
        });
        ((ChannelBinding)binding).bottomBar.titleView.setOnClickListener(new com.torvavel.weather.ActionClickListener(this,2));
        ((BannerAdController)this.viewModel).itemState.observe(this, new TabEventDispatcher(this,0));
        channelAdapter.listener2 = new ChannelItemListener(this);

    }

    @Override
    public final void onFollowClick() {
        BannerAdController viewModel = (BannerAdController)this.viewModel;
        NewsData currentItem = viewModel.currentItem;
        if (currentItem == null){
            return;
        }

        if (currentItem != null) {
            // Starts the follow task, then broadcasts the change
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            NewsRepository repository = viewModel.repository;
            // launch does not wait for FollowNewsTask to finish, so the event below can be posted
            // before the task is done.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowNewsTask(repository, currentItem, null));
            Long id = viewModel.currentItem.newsId;
            Long timestamp = viewModel.currentItem.timestamp;
            ReadEvent payload = new ReadEvent();
            payload.newsId = id;
            payload.timestamp = timestamp;
            TaggedValue event = new TaggedValue(5,payload);
            EventBus.getDefault().post(event);
        }
    }


    /**
     * Opens ConfirmBlockDialog in the child fragment manager, passing the current item as the
     * serializable "newsData" argument. It does nothing when no item is current.
     */
    @Override
    public final void showBlockDialog() {

        NewsData  newsData= ((BannerAdController)this.viewModel).currentItem;
        if (newsData==null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsData", newsData);
        ConfirmBlockDialog confirmBlockDialog = new ConfirmBlockDialog();
        confirmBlockDialog.setArguments(bundle);
        confirmBlockDialog.show(getChildFragmentManager(), "ConfirmBlockDialog");
    }

    @Override
    public final void clearData() {
        BannerAdController vm = ((BannerAdController)this.viewModel);
        if (vm.newsItems.getValue() != null) {
            // An empty list, as the list binding leaves the rows shown for null.
            vm.newsItems.setValue(new java.util.ArrayList<>());
        }
        vm.getAdPage(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAdController vm = ((BannerAdController)this.viewModel);
        // The first time the page shows, its first page loads.
        if (vm.itemState.getValue() == null) vm.getAdPage(null);
        // Reloads when the item state's kind is 3 and the network is connected: the list is set to
        // null first, then getAdPage(null) runs. When offline, the kind-3 state is left as it is.
        if (vm.itemState.getValue()!=null && vm.itemState.getValue().kind == 3){
            if(!NetworkUtils.isConnected())return;
            if (vm.newsItems.getValue() != null) {
                vm.newsItems.setValue(null);
            }
            vm.getAdPage(null);
        }
    }
}
