/*
 * Data flows both ways. PageChangeCallback turns pager scrolling into tab scroll positions and
 * selections, PagerTabSelectedListener turns a tab selection into a pager move, and
 * AdapterObserver rebuilds the tabs through populateTabs on any adapter change. Nothing in this
 * class sets the fields or registers the callbacks, so the code that attaches must do both.
 * populateTabs also uses tabLayout, tabConfigurationStrategy and viewPager, so all three must be
 * set before it runs.
 */
package com.torvavel.weather;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.ref.WeakReference;

/**
 * Keeps a TabLayout in step with a ViewPager2 (as TabLayoutMediator): one tab per page, made by the
 * configuration strategy; selecting either one selects the other. The news tab attaches and
 * detaches it itself.
 */
public final class TabMediator {
    /** Whether a tab selection scrolls the pager smoothly. */
    public static boolean smoothScroll = true;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public boolean autoRefresh;
    public TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy;
    public RecyclerView.Adapter<?> adapter;
    public boolean attached;
    public PageChangeCallback pageChangeCallback;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public AdapterObserver adapterObserver;

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public final void populateTabs() {
        // Clearing first means each rebuild starts from an empty list, so no stale tab survives a
        // change.
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabConfigurationStrategy.onConfigureTab(tab, i);
                // Adding with false builds the tabs without selecting them; a selection here would
                // reach PagerTabSelectedListener and move the pager.
                tabLayout.addTab(tab, false);
            }
            if (count > 0) {
                // The page index is clamped to the last tab. With the pager on page 5 and 3 tabs,
                // current is min(5, 2) = 2.
                int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
                // Skipping a tab that is already selected avoids a redundant selection callback
                // and pager move.
                if (current != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(current));
                }
            }
        }
    }

    /** Moves the tab indicator with the pager's scrolling and selects the page's tab. */
    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * The tab layout is held weakly, so this callback, which the pager holds, does not keep
         * the layout alive. Once the reference is cleared, the callbacks do nothing.
         */
        public final WeakReference<TabLayout> tabLayoutRef;
        /**
         * The two states together let onPageScrolled tell a user's drag from a settle that began
         * at idle.
         */
        public int previousScrollState;
        public int scrollState;

        public PageChangeCallback(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            previousScrollState = scrollState;
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                // The selected tab's text follows the scroll unless the pager is settling after
                // some state other than dragging.
                boolean updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
                // The indicator stays put only while the pager settles straight from idle, as
                // after a setCurrentItem jump.
                boolean updateIndicator = !(scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
                tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            // The bounds check skips pages past the last tab, such as before populateTabs has
            // added a new page's tab. The equality check avoids reselecting the current tab.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    /** Shows the page of a selected tab. */
    public static final class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;

        public PagerTabSelectedListener(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // smoothScroll is static, so one setting covers every mediator.
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /** Rebuilds the tabs whenever the pager's pages change. */
    public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            // Every kind of change, even a moved or changed range, rebuilds the whole tab list, so
            // tab count and titles match the adapter.
            populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabs();
        }
    }
}
