/*
 * Shows a non-cancelable rating dialog over a FragmentActivity, with a star bar, a later button
 * and a submit button. show returns early for a finishing activity, then looks up seven required
 * views in order and throws an exception naming the first one that is missing. Once all are found,
 * it wires both buttons to the dialog, fits the rating bar's height to the star bitmap, shows the
 * dialog with the custom layout and sizes its window. The dialog is dismissed when the activity is
 * destroyed.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.torvavel.weather.ClickHandler2;
import com.torvavel.weather.ClickListener;
import com.torvavel.weather.ViewBindingHolder;
import com.weather.free.forecast.dailyweather.R;

public final class RateDialog {

    public static void show(FragmentActivity activity) {
        if (activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back presses and touches outside leave the dialog open.
        builder.setCancelable(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_rate, null, false);
        // id names the current lookup, so the exception at the end reports the first view that was
        // not found.
        int id = R.id.dialog_divider;
        View line = ViewBindings.findChildViewById(view, id);
        if (line != null) {
            id = R.id.dialog_icon;
            ImageView img = ViewBindings.findChildViewById(view, id);
            if (img != null) {
                id = R.id.dialog_later;
                TextView btnCancel = ViewBindings.findChildViewById(view, id);
                if (btnCancel != null) {
                    id = R.id.dialog_sub;
                    TextView tvSub = ViewBindings.findChildViewById(view, id);
                    if (tvSub != null) {
                        id = R.id.dialog_submit;
                        TextView btnSubmit = ViewBindings.findChildViewById(view, id);
                        if (btnSubmit != null) {
                            id = R.id.dialog_title;
                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                id = R.id.rating_bar;
                                RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
                                if (ratingBar != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws ClassCastException. The icon, subtitle and title
                                    // views are only checked for presence; the binding keeps the
                                    // root, divider, both buttons and the rating bar.
                                    LinearLayout root = (LinearLayout) view;
                                    ViewBindingHolder binding = new ViewBindingHolder(root, line, btnCancel, btnSubmit, ratingBar);
                                    // The dialog is created before the listeners are attached,
                                    // because both of them receive it.
                                    AlertDialog dlg = builder.create();
                                    // Dismissing on destroy keeps the dialog from outliving the
                                    // activity's window.
                                    activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                        @Override
                                        public void onDestroy(@NonNull LifecycleOwner owner) {
                                            DefaultLifecycleObserver.super.onDestroy(owner);
                                            dlg.dismiss();
                                        }
                                    });
                                    btnCancel.setOnClickListener(new ClickListener(dlg, 4));
                                    btnSubmit.setOnClickListener(new ClickHandler2(2, binding, dlg));
                                    // size the rating bar to the height of the star image
                                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.star_empty);
                                    // decodeResource scales by screen density by default, so this
                                    // is the star's height in device pixels, which is the unit
                                    // LayoutParams expects.
                                    int height = bitmap.getHeight();
                                    ViewGroup.LayoutParams lp = ratingBar.getLayoutParams();
                                    lp.height = height;
                                    // -2 is WRAP_CONTENT, so the bar's width follows its stars.
                                    lp.width = -2;
                                    ratingBar.setLayoutParams(lp);
                                    // The dialog is shown before setContentView because
                                    // AlertDialog installs its default layout when first shown;
                                    // replacing that layout afterwards keeps root as the content.
                                    dlg.show();
                                    dlg.setContentView(root);
                                    Window window = dlg.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable());
                                        // The window is 320 dp wide, and -2 (WRAP_CONTENT) makes
                                        // its height follow the layout.
                                        window.setLayout(DensityUtil.dpToPx(320.0f), -2);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        String resId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
