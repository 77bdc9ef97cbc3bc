/*
 * Shows one of two debug pages in a shared layout. initData reads the page type from the launching
 * intent, builds the matching fragment, puts it in the content container and sets the title. The
 * share action then takes its data from that same fragment.
 */
package com.torvolia.debug.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.torvolia.debug.R;
import com.torvolia.debug.activity.base.BaseCommonViewActivity;
import com.torvolia.debug.bean.DebuggerShareBean;
import com.torvolia.debug.fragment.BasicInfoFragment;
import com.torvolia.debug.fragment.SdkSettingFragment;
import com.torvolia.debug.fragment.base.BaseFragment;

/**
 * Device info/settings page container.
 */
public final class DeviceInfoActivity extends BaseCommonViewActivity {

    public static final int PAGE_TYPE_BASIC = 1;
    public static final int PAGE_TYPE_SDK_SETTING = 2;
    public static final int PAGE_TYPE_DEFAULT = PAGE_TYPE_BASIC;
    public static final String PAGE_TYPE_KEY = "page_type_key";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * The fragment put in place by initData, kept so getShareBean can ask it for share data.
     */
    private BaseFragment currentFragment;

    public DeviceInfoActivity() {}

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_ac_basic;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // A missing intent or a missing extra both fall back to the basic page.
        int pageType = intent != null ? intent.getIntExtra(PAGE_TYPE_KEY, PAGE_TYPE_DEFAULT) : PAGE_TYPE_DEFAULT;

        // Only PAGE_TYPE_BASIC picks the basic fragment; 2 or any other value, such as 7, gives
        // the SDK setting page.
        BaseFragment fragment = pageType == PAGE_TYPE_BASIC
                ? BasicInfoFragment.Companion.newInstance()
                : new SdkSettingFragment();

        currentFragment = fragment;

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            if (ft != null) {
                FragmentTransaction replaced = ft.replace(R.id.torvolia_debug_ac_content_container, fragment);
                if (replaced != null) {
                    // State loss is allowed, so the commit does not throw if the activity state
                    // was already saved.
                    replaced.commitAllowingStateLoss();
                }
            }
        }

        // The title uses the same basic-or-other test as the fragment choice, so the two always
        // match.
        String title = getString(
                pageType == PAGE_TYPE_BASIC
                        ? R.string.torvolia_debug_basic_info
                        : R.string.torvolia_debug_sdk_setting
        );

        showTitle(title);
    }

    @Override
    public boolean supportsShare() {
        return true;
    }

    @Override
    public DebuggerShareBean getShareBean() {
        // Null until initData has run.
        return currentFragment != null ? currentFragment.createShareBean() : null;
    }
}
