/*
 * Debug menu screen. initViews finds the root layout and the status text. bindListeners gives
 * every direct child of the root except the TitleBar the same lazily created ViewClickListener; if
 * the root is still null at that point, no listeners are attached. initData saves device info and
 * registers a callback that shows or hides the version tip based on SDK compatibility. onResume
 * refreshes the status text from DebugModeManager's debug flag.
 */
package com.torvolia.debug.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavel.weather.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.torvavel.weather.UnitObject;
import com.torvavel.weather.Lazy;
import com.torvolia.core.debugger.api.DebuggerSdkInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.activity.base.BaseCommonViewActivity;
import com.torvolia.debug.manager.DebugModeManager;
import com.torvolia.debug.manager.DebugSdkBridge;
import com.torvolia.debug.view.TitleBar;

public final class MainActivity extends BaseCommonViewActivity {
    private ViewGroup rootLayout;
    private TextView statusTextView;
    /**
     * Built on first use; the single handler instance is shared by all menu children.
     */
    private final Lazy clickHandler = FileUtils.lazy(new ClickHandlerFactory(this));

    private static final class ClickHandlerFactory extends Lambda<Function1<? super View, ? extends UnitObject>>
            implements Function0<Function1<? super View, ? extends UnitObject>> {
        final MainActivity activity;

        ClickHandlerFactory(MainActivity mainActivity) {
            super(0);
            this.activity = mainActivity;
        }

        @Override
        public Function1<View, UnitObject> invoke() {
            return new ViewClickListener(this.activity);
        }
    }

    /**
     * Static bridge called by each child's click lambda so all clicks go through one handler.
     */
    public static void dispatchClick(Function1 handler, View view) {
        invokeClick(handler, view);
    }

    private static void invokeClick(Function1 handler, View v) {
        // Throws if handler is null before any click is handled.
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(v);
    }

    private final Function1<View, UnitObject> getClickHandler() {
        return (Function1) this.clickHandler.getValue();
    }

    private final void refreshMediatedCheckText() {
        boolean enabled = DebugModeManager.INSTANCE.isDebugEnabled();
        TextView textView = this.statusTextView;
        if (textView != null) {
            // Shows the open or closed text depending on the current debug flag; it is re-read on
            // every resume.
            textView.setText(enabled ? getString(R.string.torvolia_debug_mediated_check_open) : getString(R.string.torvolia_debug_mediated_check_close));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_ac_main;
    }

    @Override
    public void initData() {
        super.initData();
        DebugModeManager manager = DebugModeManager.INSTANCE;
        manager.saveDeviceInfo();
        // The callback receives the SDK info and updates the version tip.
        manager.registerSdkInfoCallback(new SdkInfoCallback(this));
    }

    private static final class SdkInfoCallback extends Lambda implements Function1 {
        final MainActivity activity;

        SdkInfoCallback(MainActivity mainActivity) {
            super(1);
            this.activity = mainActivity;
        }

        public final void updateVersionTip(DebuggerSdkInfo sdkInfoBean) {
            TextView tipView = (TextView) this.activity.findViewById(R.id.torvolia_debug_tv_version_tip);
            if (tipView != null) {
                tipView.setSelected(true);
                // 8 is View.GONE and 0 is View.VISIBLE, so the tip shows only when the SDK info is
                // not compatible.
                tipView.setVisibility(DebugSdkBridge.INSTANCE.isCompatible(sdkInfoBean) ? 8 : 0);
            }
        }

        @Override
        public Object invoke(Object p1) {
            updateVersionTip((DebuggerSdkInfo) p1);
            return UnitObject.INSTANCE;
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        ViewGroup viewGroup = this.rootLayout;
        // A null root gives zero children, so the loop does not run.
        int childCount = viewGroup != null ? viewGroup.getChildCount() : 0;
        for (int i = 0; i < childCount; i++) {
            ViewGroup currentRoot = this.rootLayout;
            if (currentRoot == null) {
                continue;
            }
            View child = currentRoot.getChildAt(i);
            // Null children and the TitleBar get no listener.
            if (child != null && !(child instanceof TitleBar)) {
                final Function1<View, UnitObject> handler = getClickHandler();
                child.setOnClickListener(v -> dispatchClick(handler, v));
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        this.rootLayout = (ViewGroup) findViewById(R.id.torvolia_debug_ll_root);
        this.statusTextView = (TextView) findViewById(R.id.torvolia_debug_tv_mediated_check);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMediatedCheckText();
    }
}
