/*
 * Shows a non-cancelable dialog from layout_dialog_widget with cancel and ok actions, using the
 * platform android.app.AlertDialog rather than the AndroidX one. Four required child views are
 * looked up in a fixed order, and the first one missing is reported in a NullPointerException. On
 * success the dialog is shown, its content is replaced by the inflated layout and its window is
 * made transparent and 320 dp wide. A lifecycle observer dismisses the dialog when the activity is
 * destroyed, and the cancel and ok views get listeners that each receive this dialog.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.torvavel.weather.DialogClickListener;
import com.torvavel.weather.WidgetOkListener;
import com.weather.free.forecast.dailyweather.R;

public final class WidgetDialog {
    public static void showWidgetDialog(final FragmentActivity activity) {
        // A null or finishing activity makes the method return silently, with no dialog shown.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(activity)).setCancelable(false);
            LayoutInflater inflater = activity.getLayoutInflater();
            View root = inflater.inflate(R.layout.layout_dialog_widget, null, false);
            // missingViewId is set before each lookup, so a failed check leaves it holding the
            // first view not found; a layout lacking ok_btn, for example, makes the exception name
            // R.id.ok_btn.
            int missingViewId = R.id.cancel_btn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(root, R.id.cancel_btn);
            if (cancelBtn != null) {
                missingViewId = R.id.ok_btn;
                Button okBtn = (Button) ViewBindings.findChildViewById(root, R.id.ok_btn);
                if (okBtn != null) {
                    missingViewId = R.id.phone_iv;
                    ImageView phoneIv = (ImageView) ViewBindings.findChildViewById(root, R.id.phone_iv);
                    // phone_iv and title_tv are only checked for presence and not otherwise used
                    // here, yet a layout without either still fails with the exception below.
                    if (phoneIv != null) {
                        missingViewId = R.id.title_tv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(root, R.id.title_tv);
                        if (titleTv != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout layout = (LinearLayout) root;
                            final AlertDialog dialog = builder.create();
                            // show() runs before setContentView because AlertDialog installs its
                            // own content on first show; setting the layout afterwards replaces
                            // it.
                            dialog.show();
                            dialog.setContentView(layout);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A no-argument ColorDrawable is transparent, removing the default
                                // window background around the layout.
                                window.setBackgroundDrawable(new ColorDrawable());
                                // Width is 320 dp passed through DensityUtil.dpToPx; -2 is
                                // WRAP_CONTENT, so height follows the layout.
                                window.setLayout(DensityUtil.dpToPx(320.0F), -2);
                            }

                            LifecycleOwner owner = activity;
                            // Only onDestroy adds behaviour, dismissing the dialog so its window
                            // does not outlive the activity; the other overrides only forward to
                            // the defaults.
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
                                                             }
                            );
                            // The listeners are attached after show(); each is built from this
                            // same dialog instance.
                            cancelBtn.setOnClickListener(new DialogClickListener(dialog, 1));
                            okBtn.setOnClickListener(new WidgetOkListener(dialog, 1));
                            return;
                        }
                    }
                }
            }

            // getResourceName converts the numeric ID into its full resource name so the exception
            // message identifies the missing view.
            String missingId = root.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    }

}
