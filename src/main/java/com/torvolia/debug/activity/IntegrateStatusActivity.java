/*
 * Steps through four network integration pages in one container, numbered so back navigation can
 * go to the page one below. showPage creates a page's fragment on its first visit and caches it by
 * page number. In one transaction it shows that fragment and hides every other cached one, passes
 * the selected FoldItem to the fragment, and then sets the title and share state. On back press
 * the current fragment can consume the event; otherwise the previous page is shown, and the main
 * page closes the activity. onDestroy clears the operations held by AdOperateFactory.
 */
package com.torvolia.debug.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.torvavel.weather.FileUtils;
import com.torvavel.weather.Lazy;
import com.torvolia.debug.R;
import com.torvolia.debug.activity.base.BaseCommonViewActivity;
import com.torvolia.debug.bean.AdOperateFactory;
import com.torvolia.debug.bean.DebuggerShareBean;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.MediatedInfo;
import com.torvolia.debug.fragment.NetworkDebuggerFragment;
import com.torvolia.debug.fragment.NetworkDebuggerInfoFragment;
import com.torvolia.debug.fragment.NetworkMainIngrateStatusFragment;
import com.torvolia.debug.fragment.NetworkSourceTestFragment;
import com.torvolia.debug.fragment.base.BaseFragment;
import com.torvolia.debug.fragment.base.BaseIntegrateStatusFragment;

import java.util.HashMap;

public final class IntegrateStatusActivity extends BaseCommonViewActivity {

    /**
     * Pages are consecutive so back steps to currentPage - 1, for example from PAGE_SOURCE_TEST
     * (4) to PAGE_DEBUGGER_INFO (3).
     */
    public static final int PAGE_MAIN = 1;
    public static final int PAGE_DEBUGGER = 2;
    public static final int PAGE_DEBUGGER_INFO = 3;
    public static final int PAGE_SOURCE_TEST = 4;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
    public static final Companion COMPANION = new Companion(null);

    /**
     * The map is created on the first getFragmentMap call and holds at most one fragment per page
     * number.
     */
    private final Lazy fragmentMapLazy = FileUtils.lazy(FragmentMapFactory.INSTANCE);
    private int currentPage = PAGE_MAIN;
    /**
     * Reused by back navigation, so the previous page is shown with the same item.
     */
    private FoldItem currentItem;

    private HashMap<Integer, Fragment> getFragmentMap() {
        return (HashMap<Integer, Fragment>) fragmentMapLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_ac_basic;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Mask 6 sets bits 2 and 4, so the main page opens with a null item and isBack true.
        showPage$default(this, currentPage, null, false, 6, null);
    }

    @Override
    public DebuggerShareBean getShareBean() {
        Object fragment = getFragmentMap().get(currentPage);
        // A missing page or a fragment that is not a BaseFragment yields no share bean.
        if (!(fragment instanceof BaseFragment)) {
            fragment = null;
        }
        BaseFragment baseFragment = (BaseFragment) fragment;
        return baseFragment != null ? baseFragment.createShareBean() : null;
    }

    @Override
    public void onBackPressed() {
        if (currentPage == PAGE_MAIN) {
            // Share is turned off before leaving the activity.
            setShareEnabled(false);
            super.onBackPressed();
            return;
        }
        Object fragment = getFragmentMap().get(currentPage);
        if (!(fragment instanceof BaseIntegrateStatusFragment)) {
            fragment = null;
        }
        BaseIntegrateStatusFragment baseIntegrateStatusFragment = (BaseIntegrateStatusFragment) fragment;
        // When handleBackPressed returns true the fragment has consumed the press. Otherwise, or
        // if no fragment is cached, the page one lower is shown with isBack false.
        if (baseIntegrateStatusFragment == null || !baseIntegrateStatusFragment.handleBackPressed()) {
            showPage(currentPage - 1, this.currentItem, false);
        }
    }

    @Override
    public void onDestroy() {
        AdOperateFactory.INSTANCE.clearOperates();
        super.onDestroy();
    }

    /**
     * Bit 2 of mask replaces foldItem with null and bit 4 replaces isBack with true; the marker is
     * ignored.
     */
    public static void showPage$default(IntegrateStatusActivity activity, int type, FoldItem foldItem, boolean isBack, int mask, Object marker) {
        if ((mask & 2) != 0) {
            foldItem = null;
        }
        if ((mask & 4) != 0) {
            isBack = true;
        }
        activity.showPage(type, foldItem, isBack);
    }

    public final void showPage(int type, FoldItem foldItem, boolean isBack) {
        Fragment fragment;
        // Page, item and title change even if no transaction is available below.
        this.currentPage = type;
        this.currentItem = foldItem;
        showTitle(getPageTitle(type, foldItem != null ? foldItem.getNetworkStatus() : null, foldItem != null ? foldItem.getDebuggerInfo() : null));
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
        // Without a transaction the fragments and the share state are left as they were.
        if (beginTransaction == null) {
            return;
        }
        Fragment cachedFragment = (Fragment) getFragmentMap().get(Integer.valueOf(type));
        if (cachedFragment == null) {
            // Any type other than 1, 2 or 3, such as 4 or an unknown value, creates the source
            // test fragment.
            Fragment sourceTestFragment = null;
            if (type != PAGE_MAIN) {
                if (type == PAGE_DEBUGGER) {
                    sourceTestFragment = NetworkDebuggerFragment.create();
                } else if (type == PAGE_DEBUGGER_INFO) {
                    sourceTestFragment = NetworkDebuggerInfoFragment.newInstance();
                } else {
                    sourceTestFragment = NetworkSourceTestFragment.Companion.newInstance();
                }
            } else {
                sourceTestFragment = NetworkMainIngrateStatusFragment.Companion.newInstance();
            }
            fragment = sourceTestFragment;
            // The tag is the fragment's simple class name.
            beginTransaction.add(R.id.torvolia_debug_ac_content_container, fragment, fragment.getClass().getSimpleName());
            getFragmentMap().put(Integer.valueOf(type), fragment);
        } else {
            fragment = cachedFragment;
        }
        // The map already includes a fragment created above. Only the entry matching type is shown
        // and all others are hidden, so one page is visible at a time.
        Iterable keys = getFragmentMap().keySet();
        for (Object obj : keys) {
            Integer num = (Integer) obj;
            if (num != null && type == num.intValue()) {
                beginTransaction.show(fragment);
                // updateItem runs only when an item is set and the fragment is a
                // BaseIntegrateStatusFragment.
                FoldItem item = this.currentItem;
                if (item != null) {
                    Object candidate = fragment;
                    if (!(candidate instanceof BaseIntegrateStatusFragment)) {
                        candidate = null;
                    }
                    BaseIntegrateStatusFragment baseIntegrateStatusFragment = (BaseIntegrateStatusFragment) candidate;
                    if (baseIntegrateStatusFragment != null) {
                        baseIntegrateStatusFragment.updateItem(item, isBack);
                    }
                }
            } else {
                beginTransaction.hide((Fragment) getFragmentMap().get(num));
            }
        }

        beginTransaction.commitAllowingStateLoss();
        // Share is enabled only on the debugger and source test pages; an unknown type leaves it
        // unchanged.
        switch (type) {
            case PAGE_MAIN:
                setShareEnabled(false);
                return;
            case PAGE_DEBUGGER:
                setShareEnabled(true);
                return;
            case PAGE_DEBUGGER_INFO:
                setShareEnabled(false);
                return;
            case PAGE_SOURCE_TEST:
                setShareEnabled(true);
                return;
            default:
                return;
        }
    }

    /**
     * The main page has a fixed title. The debugger and debugger info pages format the status
     * name, using an empty string when it is absent. Any other type uses the debugger info title
     * when present, and the debugger mode string otherwise.
     */
    private String getPageTitle(int type, MediatedInfo.NetworkStatus networkStatus, MediatedInfo.NetworkDebuggerInfo networkDebuggerInfo) {
        String string;
        if (type == PAGE_MAIN) {
            string = getString(R.string.torvolia_debug_network_integrate_check);
        } else if (type != PAGE_DEBUGGER) {
            if (type != PAGE_DEBUGGER_INFO) {
                if (networkDebuggerInfo != null) {
                    String title = networkDebuggerInfo.getTitle();
                    if (title != null) {
                        return title;
                    }
                }
                string = getString(R.string.torvolia_debug_network_debugger_mode);
            } else {
                int netDebuggerInfo = R.string.torvolia_debug_network_debugger_info;
                String statusName = networkStatus != null ? networkStatus.getName() : null;
                if (statusName == null) {
                    statusName = "";
                }
                string = getString(netDebuggerInfo, statusName);
            }
        } else {
            int netDebugger = R.string.torvolia_debug_network_debugger;
            String statusName = networkStatus != null ? networkStatus.getName() : null;
            if (statusName == null) {
                statusName = "";
            }
            string = getString(netDebugger, statusName);
        }
        return string;
    }
}
