/*
 * Screen that shows a tab strip over a ViewPager2, with one page per entry of the view model's
 * itemsState list. setupViews wires the tab color listener and the pager adapter, and configures a
 * TabMediator without attaching it. refreshTabs then detaches the mediator, rebuilds tabItems from
 * itemsState, pushes them into HomePagerAdapter, reattaches the mediator and restores a selection.
 * A sticky SessionTimings event chooses that selection. EventBus registration follows onResume and
 * onPause, so events arrive only while the screen is resumed.
 */
package com.torvavel.weather;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment2 extends ResultWrapper<HomeBinding, ItemListHolder> {
    /**
     * Stays null until a SessionTimings event arrives, so refreshTabs skips reselecting a tab
     * before then.
     */
    public Long selectedId;
    public int selectedType;
    /**
     * Tab descriptors in tab order; the selection listener looks them up by tab position, so the
     * list must match the tabs shown.
     */
    public ArrayList tabItems = new ArrayList();
    public TabMediator tabMediator;
    public HomePagerAdapter pagerAdapter;
    public final Handler newsHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public final Class<ItemListHolder> getViewModelClass() {
        return ItemListHolder.class;
    }

    @Override
    public final void setupViews() {
        // Swiping is off, so pages change only when a tab is selected through the mediator.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs whose count is 9 keep their text color and only switch the indicator color;
                // every other tab gets the main text color and the second main indicator color.
                if (((com.torvavel.weather.SavedState) tabItems.get(tab.getPosition())).count != 9) {
                    // Fails fast with a NullPointerException when the tab has no custom view,
                    // before the TextView cast.
                    Objects.requireNonNull(tab.getCustomView());
                    ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_main_text));
                    binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(AppContext.app, R.color.color_main_second));
                } else {
                    binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(AppContext.app, R.color.color_tab_topic));

                }
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected: tabs whose count is not 9 fade their text to gray when
                // deselected.
                if (((com.torvavel.weather.SavedState) tabItems.get(tab.getPosition())).count != 9) {

                    Objects.requireNonNull(tab.getCustomView());
                    ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewModel.itemsState.observe(this, new ItemsObserver(this, 0));
        pagerAdapter = new HomePagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // -1 is ViewPager2's default limit; refreshTabs later widens it to the number of tabs.
        binding.viewPager.setOffscreenPageLimit(-1);

        final CallbackAdapter2 tabConfigurationStrategy = new CallbackAdapter2(this, 4);

        // Configured here but not attached; refreshTabs attaches it, and attaching an already
        // attached mediator throws.
        TabMediator mediator = new TabMediator();
        mediator.tabLayout = binding.tabLayout;
        mediator.viewPager = binding.viewPager;
        mediator.autoRefresh = true;
        // smoothScroll is static, so this setting reaches every TabMediator, not only this one.
        TabMediator.smoothScroll = false;
        mediator.tabConfigurationStrategy = tabConfigurationStrategy;
        tabMediator = mediator;

        binding.actionButton.setOnClickListener(new ClickHandler4());

        FollowedNewsSync.SingletonHolder.INSTANCE.isSyncing.observe(this, new VisibilityListener(this));

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(SessionTimings session) {

        // With selectedId at 0, refreshTabs reselects only a tab whose timestamp is 0 and whose
        // count equals maxRetries.
        selectedId = 0L;
        selectedType = session.maxRetries;
        refreshTabs();
        EventBus bus = EventBus.getDefault();
        // Sticky events are redelivered on every register in onResume; removing all of them stops
        // the same selection from being applied again after each pause.
        bus.removeAllStickyEvents();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReferrerReleaseEvent(ReferrerReleaseEvent aEvent) {
    }

    /**
     * Detach, rebuild, repopulate, reattach. The mediator must be detached first, because the
     * attach step below throws if it is still attached. Returns early when setupViews has not yet
     * created the mediator.
     */
    public final void refreshTabs() {
        if (tabMediator == null) {
            return;
        }
        // detach the mediator before the tabs are rebuilt
        if (tabMediator.attached) {
            // The adapter observer is registered only when autoRefresh is on, so it is
            // unregistered only then.
            if (tabMediator.autoRefresh) {
                RecyclerView.Adapter adapter = tabMediator.adapter;
                if (adapter != null) {
                    adapter.unregisterAdapterDataObserver(tabMediator.adapterObserver);
                    tabMediator.adapterObserver = null;
                }
            }
            tabMediator.tabLayout.removeOnTabSelectedListener(tabMediator.tabSelectedListener);
            tabMediator.viewPager.unregisterOnPageChangeCallback(tabMediator.pageChangeCallback);
            tabMediator.tabSelectedListener = null;
            tabMediator.pageChangeCallback = null;
            tabMediator.adapter = null;
            tabMediator.attached = false;
        }
        final ItemListHolder viewModel1 = viewModel;
        List<Event4> list = viewModel1.itemsState.getValue();
        ArrayList arraylist = new ArrayList();
        if (list != null) {
            for (Event4 t7 : list) {
                com.torvavel.weather.SavedState tabInfo = new com.torvavel.weather.SavedState();
                String title = t7.channelName;
                Long timestamp = t7.channelId;
                // Every rebuilt tab gets count 3, so none of them takes the count-9 branch in the
                // tab listener.
                tabInfo.count = 3;
                tabInfo.label = title;
                tabInfo.timestamp = timestamp;
                arraylist.add(tabInfo);
            }
        }
        tabItems = new ArrayList(arraylist);
        if (tabItems.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);

        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);

        }
        // Example: 4 tabs give a limit of 3, keeping all four pages alive; 0 or 1 tab falls back
        // to -1, the default.
        binding.viewPager.setOffscreenPageLimit(tabItems.size() > 1 ? tabItems.size() - 1 : -1);
        HomePagerAdapter newsAdapter = pagerAdapter;
        if (tabItems != null) {
            // The adapter is updated before the mediator is reattached, so the populateTabs call
            // below runs against the new items.
            newsAdapter.items.clear();
            newsAdapter.items.addAll(tabItems);
            newsAdapter.notifyDataSetChanged();
        }
        // attach the mediator again
        TabMediator mediator = tabMediator;
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 pager = mediator.viewPager;
        // Stores the pager's adapter for the observer registration below; the pager got its
        // adapter in setupViews.
        if ((mediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabLayout tabLayout = mediator.tabLayout;
        TabMediator.PageChangeCallback pageChangeCallback = mediator.pageChangeCallback = new TabMediator.PageChangeCallback(tabLayout);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        tabLayout.addOnTabSelectedListener(mediator.tabSelectedListener = new TabMediator.PagerTabSelectedListener(pager));
        if (mediator.autoRefresh) {
            TabMediator.AdapterObserver observer = mediator.adapterObserver = mediator.new AdapterObserver();
            mediator.adapter.registerAdapterDataObserver(observer);
        }
        mediator.populateTabs();
        // Moves the indicator to the pager's current page with zero offset and updates the
        // selected tab view.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0F, true);
        if (selectedId != null) {
            for (com.torvavel.weather.SavedState savedState : (ArrayList<com.torvavel.weather.SavedState>) tabItems) {
                // The first tab matching both timestamp and count is shown without smooth
                // scrolling, and the search stops.
                if (savedState.timestamp.equals(selectedId) && savedState.count == selectedType) {
                    binding.viewPager.setCurrentItem(tabItems.indexOf(savedState), false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        newsHandler.removeCallbacks(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only the first one.
        ChannelInfo.tracker.logEvent("news_show", null);
        binding.progressView.setVisibility(View.GONE);
        // Registering delivers the latest sticky SessionTimings straight to Event on the main
        // thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
