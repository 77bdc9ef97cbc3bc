/*
 * Shows one ad network's status: its advice text and a single non-foldable group listing platform
 * id, adapter version and SDK version. bindViews looks up the fold list, advice and
 * debug-mode-test views from the fragment root. initView wires the test view to open debug page 3
 * with the network info. initData then fills the views from getNetworkStatus, and it depends on
 * bindViews having run first, since it does nothing while the fold list is unbound.
 */
package com.torvolia.debug.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.MediatedInfo;
import com.torvolia.debug.fragment.base.BaseIntegrateStatusFragment;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.view.FoldListView;

import java.util.ArrayList;

public final class NetworkDebuggerFragment extends BaseIntegrateStatusFragment {
    public static final Companion Companion = new Companion(null);
    private FoldListView foldListView;
    private TextView adviceView;
    private TextView debugModeTestView;

    private static final void onDebugModeTestClicked(NetworkDebuggerFragment fragment, View view) {
        // Passes the fragment's current network info along with page number 3.
        fragment.openDebugPage(3, fragment.getNetworkInfo());
    }

    public static void handleDebugModeTestClick(NetworkDebuggerFragment fragment, View view) {
        onDebugModeTestClicked(fragment, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_network_debugger;
    }

    @Override
    public void initData() {
        super.initData();
        // Returning here also skips the advice view, so a missing fold list leaves the advice
        // unset too.
        if (this.foldListView == null) {
            return;
        }
        MediatedInfo.NetworkStatus networkStatus = getNetworkStatus();
        if (networkStatus == null) {
            return;
        }
        TextView adviceView = this.adviceView;
        if (adviceView != null) {
            String advice = networkStatus.getAdvice();
            if (advice == null) {
                advice = "";
            }
            // A null advice counts as empty: the view is hidden and its text left unchanged;
            // otherwise the view is shown with the advice inserted into the advice format string.
            adviceView.setVisibility(advice.length() == 0 ? View.GONE : View.VISIBLE);
            if (advice.length() > 0) {
                adviceView.setText(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ad_test_advice,
                        new Object[]{advice}));
            }
        }
        String adPlatMsg = getString(R.string.torvolia_debug_ad_platform_msg);
        String platformIdTitle = getString(R.string.torvolia_debug_ad_platform_id);
        String platformId = String.valueOf(networkStatus.getPlatformId());
        // Mask 1020 sets bits 4 through 512, one for each of the eight arguments after the title
        // and value, in the same default-mask style as the $default helpers.
        FoldItem platformIdItem = new FoldItem(platformIdTitle, platformId, null, null, null, false, null, null,
                null, null, 1020, null);
        String adapterVersionTitle = getString(R.string.torvolia_debug_ad_platform_adapter_version);
        String adapterVersion = networkStatus.getAdapterVersion();
        // Null versions show as empty strings rather than as "null".
        String adapterVersionText = adapterVersion == null ? "" : adapterVersion;
        FoldItem platformAdapterVersionItem = new FoldItem(adapterVersionTitle, adapterVersionText, null, null, null,
                false, null, null, null, null, 1020, null);
        String sdkVersionTitle = getString(R.string.torvolia_debug_ad_platform_sdk_version);
        String sdkVersion = networkStatus.getSdkVersion();
        String sdkVersionText = sdkVersion == null ? "" : sdkVersion;
        ArrayList foldItems = CollectionsKt.arrayListOf(new FoldItem[]{platformIdItem, platformAdapterVersionItem,
                new FoldItem(sdkVersionTitle, sdkVersionText, null, null, null, false, null, null, null, null, 1020,
                        null)});
        // Mask 24 sets bits 8 and 16, covering the two null arguments after false; the false
        // itself is not masked.
        FoldListData foldListData = new FoldListData(adPlatMsg, foldItems, false, null, null, 24, null);
        ArrayList<FoldListData> foldArr = new ArrayList<>();
        foldArr.add(foldListData);
        // The base class gets a list holding just this one group.
        setFoldListDataList(foldArr);
        FoldListView foldListView = this.foldListView;
        if (foldListView != null) {
            foldListView.setEnableFold(false);
            foldListView.setFoldListDataAndInitView(foldListData);
        }
    }

    @Override
    public void initView() {
        super.initView();
        View debugModeTestView = this.debugModeTestView;
        if (debugModeTestView != null) {
            debugModeTestView.setOnClickListener(v -> handleDebugModeTestClick(this, v));
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        View view = getView();
        // Each lookup yields null when the fragment has no view yet; initView and initData
        // null-check these fields before use.
        foldListView = (FoldListView) (view != null ? view.findViewById(R.id.torvolia_debug_fold_list) : null);
        View adviceParent = getView();
        adviceView = (TextView) (adviceParent != null ? adviceParent.findViewById(R.id.torvolia_debug_tv_advice) : null);
        View debugModeTestParent = getView();
        debugModeTestView = (TextView) (debugModeTestParent != null
                ? debugModeTestParent.findViewById(R.id.torvolia_debug_tv_debug_mode_test) : null);
    }

    /**
     * Static shortcut to Companion.create, returning a new fragment typed as the base class.
     */
    public static final BaseIntegrateStatusFragment create() {
        return Companion.create();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BaseIntegrateStatusFragment create() {
            return new NetworkDebuggerFragment();
        }

        private Companion() {}
    }
}
