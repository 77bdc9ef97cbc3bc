/*
 * Shows a non-cancelable confirmation dialog whose title reads as a restart or a reload prompt
 * depending on a flag. The static method checks the activity, looks up five required child views
 * in a fixed order, then creates and shows the dialog, swaps in the inflated layout and sizes its
 * window. A lifecycle observer on the activity dismisses the dialog when the activity is
 * destroyed. The close, no and yes views get click listeners that each receive the same dialog,
 * and the no and yes listeners also receive the SettingsActivity callback.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.weather.ActivityDismissListener;
import com.torvavel.weather.ActionClickListener2;
import com.torvavel.weather.DialogClickListener;
import com.torvavel.weather.ActivityDialogClickListener;
import com.weather.free.forecast.dailyweather.R;

public final class SettingsDialog {
    /**
     * A null or finishing activity returns silently, so no dialog and no error. On success the
     * method returns early, so reaching the code after the lookups always means a required view
     * was absent.
     */
    public static void showSettingsDialog(FragmentActivity activity, boolean isRestart, SettingsActivity callback) {
        if (activity != null && !activity.isFinishing()) {
            // setCancelable(false) stops the back key and outside touches from dismissing the
            // dialog, so it closes only through code such as the listeners or the destroy hook
            // below.
            AlertDialog.Builder builder = (new AlertDialog.Builder(activity)).setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflating with a null parent means the root's own layout_width and layout_height are
            // not applied; the window size is set explicitly further down instead.
            View root = inflater.inflate(R.layout.layout_dialog_settings, null, false);
            // missingViewId is updated before each lookup, so a failed check leaves it holding the
            // first view not found; for example a layout lacking no_btn leaves R.id.no_btn here,
            // and the exception names that resource.
            int missingViewId = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(root, R.id.close_icon);
            if (closeIcon != null) {
                missingViewId = R.id.dialog_title;
                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(root, R.id.dialog_title);
                if (dialogTitle != null) {
                    missingViewId = R.id.no_btn;
                    Button noBtn = (Button) ViewBindings.findChildViewById(root, R.id.no_btn);
                    if (noBtn != null) {
                        missingViewId = R.id.title_icon;
                        ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.title_icon);
                        if (titleIcon != null) {
                            missingViewId = R.id.yes_btn;
                            Button yesBtn = (Button) ViewBindings.findChildViewById(root, R.id.yes_btn);
                            if (yesBtn != null) {
                                // The layout root must be a LinearLayout, otherwise this cast
                                // throws ClassCastException.
                                LinearLayout layout = (LinearLayout) root;
                                // isRestart true picks the restart title and false the reload
                                // title.
                                dialogTitle.setText(isRestart ? R.string.dialog_setting_title_restart : R.string.dialog_setting_title_reload);
                                AlertDialog dialog = builder.create();
                                // show() comes before setContentView because AlertDialog installs
                                // its own content when first shown; setting the layout afterwards
                                // replaces that content with the inflated view.
                                dialog.show();
                                dialog.setContentView(layout);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A no-argument ColorDrawable has color 0, fully transparent,
                                    // so the window's default background no longer frames the
                                    // layout.
                                    window.setBackgroundDrawable(new ColorDrawable());
                                    // Width is 320 dp passed through DensityUtil.dpToPx; height -2
                                    // is WRAP_CONTENT, so the window grows to fit the layout.
                                    window.setLayout(DensityUtil.dpToPx(320.0F), -2);
                                }

                                LifecycleOwner owner = activity;
                                // Only onDestroy adds behaviour: dismissing there keeps the
                                // dialog's window from outliving its activity. The other overrides
                                // just forward to the default methods.
                                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                    @Override
                                    public void onCreate(@NonNull LifecycleOwner owner) {
                                        DefaultLifecycleObserver.super.onCreate(owner);
                                    }

                                    @Override
                                    public void onResume(@NonNull LifecycleOwner owner) {
                                        DefaultLifecycleObserver.super.onResume(owner);
                                    }

                                    @Override
                                    public void onStart(@NonNull LifecycleOwner owner) {
                                        DefaultLifecycleObserver.super.onStart(owner);
                                    }

                                    @Override
                                    public void onPause(@NonNull LifecycleOwner owner) {
                                        DefaultLifecycleObserver.super.onPause(owner);
                                    }

                                    @Override
                                    public void onStop(@NonNull LifecycleOwner owner) {
                                        DefaultLifecycleObserver.super.onStop(owner);
                                    }

                                    @Override
                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setOnDismissListener(new ActivityDismissListener(activity, 1));
                                closeIcon.setOnClickListener(new DialogClickListener(dialog, 1));
                                noBtn.setOnClickListener(new ActivityDialogClickListener(callback, dialog, 1));
                                yesBtn.setOnClickListener(new ActionClickListener2(1, callback, dialog));
                                return;
                            }
                        }
                    }
                }
            }

            String missingId = root.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
