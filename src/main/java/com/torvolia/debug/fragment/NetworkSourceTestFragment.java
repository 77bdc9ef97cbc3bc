package com.torvolia.debug.fragment;

import com.torvolia.debug.R;
import com.torvolia.debug.fragment.base.BaseIntegrateStatusFragment;

/** The last page of IntegrateStatusActivity, the ad test of one network's ad type. */
public final class NetworkSourceTestFragment extends BaseIntegrateStatusFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final BaseIntegrateStatusFragment newInstance() {
            return new NetworkSourceTestFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_common;
    }
}
