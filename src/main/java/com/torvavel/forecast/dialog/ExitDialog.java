/*
 * Shows a fixed-size, non-cancelable exit confirmation dialog tied to a FragmentActivity's
 * lifecycle, and can load an ad into its frame. onCreate inflates the layout, checks each required
 * view, registers a lifecycle observer and starts the ad load unless the app is ad-free; onStart
 * then sizes the window. The observer tracks pause state, asks resumeHandler to show the ad on
 * resume while none has been shown, and dismisses the dialog when the activity is destroyed. The
 * overridden dismiss unregisters the observer again.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.ActivityDismissListener;
import com.torvavel.weather.AdLoadCallback;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.CallbackForwarder;
import com.torvavel.weather.ExitBinding;
import com.torvavel.weather.OpenAgreementListener;
import com.torvavel.weather.AdBase;
import com.torvavel.weather.ExitAdCallback;
import com.torvavel.weather.ShowListeners;
import com.torvavel.weather.WidgetOkListener;
import com.weather.free.forecast.dailyweather.R;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ExitDialog extends AlertDialog {
    /**
     * Passed as the code argument of AdLoader2.loadAd when the exit placement is requested in
     * onCreate.
     */
    public static final int DEFAULT_CODE = 0;
    public final FragmentActivity activity;
    public ExitBinding binding;
    public OnShowCallback showListener;
    /**
     * Starts null and is set from outside. While it stays null, onResume never touches binding,
     * which matters because the observer is registered before binding is assigned.
     */
    public AdBase resumeHandler;
    /**
     * Read on resume: once true, later resumes stop asking resumeHandler to show the ad.
     */
    public boolean adShown;
    public CallbackForwarder callback;
    public boolean paused;
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            paused = false;
            if (!adShown && resumeHandler != null) {
                resumeHandler.showAd(binding.adContainer);
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            // Dismissing here also removes this observer, through the overridden dismiss below.
            dismiss();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
            paused = true;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is bound. addObserver replays the activity's current state
        // at once, so onResume can run here while binding is still null.
        activity.getLifecycle().addObserver(lifecycleObserver);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_exit, null, false);
        // id always holds the view being looked up, so when a lookup fails, the exception at the
        // end names that view.
        int id = R.id.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = R.id.img_bg;
                ImageView imgBg = ViewBindings.findChildViewById(view, id);
                if (imgBg != null) {
                    id = R.id.layout_ad;
                    FrameLayout layoutAd = ViewBindings.findChildViewById(view, id);
                    if (layoutAd != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException. imgBg and tvTitle are only checked for presence;
                            // the binding keeps the root, both buttons and the ad frame.
                            LinearLayout root = (LinearLayout) view;
                            binding = new ExitBinding(root, btnCancel, btnSure, layoutAd);
                            setContentView(root);
                            // The exit placement is requested only for users who are not ad-free.
                            if (!WeatherApplication.isAdFree()) {
                                ExitAdCallback callback = new ExitAdCallback(this);
                                AdLoader2.loadAd(activity, "exit", DEFAULT_CODE, callback);
                            }
                            setOnShowListener(ShowListeners.onShow);
                            setOnDismissListener(new ActivityDismissListener(this, 0));
                            binding.cancelButton.setOnClickListener(new WidgetOkListener(this, 0));
                            binding.sureButton.setOnClickListener(new OpenAgreementListener(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    public ExitDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Throws NullPointerException for a null dialog. Otherwise it returns a new insertion-ordered
     * map with the single entry func=exit, whatever the dialog's state.
     */
    public static LinkedHashMap<String, String> buildExitParams(ExitDialog dialog) {
        Objects.requireNonNull(dialog);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("func", "exit");
        return map;
    }

    @Override
    public final void dismiss() {
        // Removing the observer after super.dismiss stops later lifecycle events from reaching a
        // closed dialog. A repeated dismiss just removes an observer that is already gone, which
        // is a no-op.
        super.dismiss();
        activity.getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        // Width is 320 dp converted to pixels; -2 is WRAP_CONTENT, so the height follows the
        // content.
        getWindow().setLayout(DensityUtil.dpToPx(320.0f), -2);
        // Back presses and touches outside leave the dialog open.
        setCancelable(false);
    }

    public interface OnShowCallback {
    }
}
