/*
 * Opens the online placement test screen: Companion.start launches it from any context. Once the
 * screen is up, initData puts a fresh OnlinePlcListFragment into its content container.
 */
package com.torvolia.debug.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.torvolia.debug.R;
import com.torvolia.debug.activity.base.BaseCommonViewActivity;
import com.torvolia.debug.fragment.OnlinePlcListFragment;

/** The online ad test screen, opened from the debugger's main screen. */
public final class OnlinePlacementActivity extends BaseCommonViewActivity {
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        /**
         * Kotlin's synthetic constructor; the marker is ignored and the call goes to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, OnlinePlacementActivity.class);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_ac_basic;
    }

    @Override
    public void initData() {
        // replace drops any fragment already in the container. commitAllowingStateLoss still runs
        // after the activity state is saved, where commit would throw.
        getFragmentManager().beginTransaction()
                .replace(R.id.torvolia_debug_ac_content_container, new OnlinePlcListFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.torvolia_debug_ad_test_online);
    }
}
