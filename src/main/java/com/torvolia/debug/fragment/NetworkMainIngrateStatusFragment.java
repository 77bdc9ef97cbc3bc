/*
 * Supplies the integration-status entry page, created through Companion.newInstance, with the
 * common debugger layout.
 */
package com.torvolia.debug.fragment;

import com.torvolia.debug.R;
import com.torvolia.debug.fragment.base.BaseIntegrateStatusFragment;

/** The first page of IntegrateStatusActivity, the integration check of the ad networks. */
public final class NetworkMainIngrateStatusFragment extends BaseIntegrateStatusFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the base type, so the caller holds it like any other integrate status page.
         */
        public final BaseIntegrateStatusFragment newInstance() {
            return new NetworkMainIngrateStatusFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_common;
    }
}
