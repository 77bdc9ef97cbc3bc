/*
 * Builds and shows a feedback dialog over a FragmentActivity, with a text field and a submit
 * button. The button's listener receives the binding, the caller's title and the dialog. Each
 * required view is checked before use, and the dialog is dismissed when the activity is destroyed.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.torvavel.weather.FeedbackDialogBinding;
import com.torvavel.weather.SearchErrorClickListener;
import com.weather.free.forecast.dailyweather.R;

public final class FeedbackDialog {

    public static void show(FragmentActivity activity, String title) {
        // A finishing activity can no longer host a window, so nothing is shown or registered.
        if (activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_feedback, null, false);
        // id tracks the view being looked up, so the exception at the end names whichever one is
        // missing.
        int id = R.id.edit_feedback;
        EditText editFeedback = ViewBindings.findChildViewById(view, id);
        if (editFeedback != null) {
            id = R.id.submit_btn;
            Button submitBtn = ViewBindings.findChildViewById(view, id);
            if (submitBtn != null) {
                LinearLayout root = (LinearLayout) view;
                FeedbackDialogBinding binding = new FeedbackDialogBinding(root, editFeedback, submitBtn);
                AlertDialog dlg = builder.create();
                // Dismissing on destroy keeps the dialog from outliving its activity's window.
                activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        DefaultLifecycleObserver.super.onDestroy(owner);
                        dlg.dismiss();
                    }
                });
                // show must come first. AlertDialog installs its own layout when it is created
                // during show, and setContentView afterwards replaces that layout with root.
                dlg.show();
                dlg.setContentView(root);
                Window window = dlg.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable());
                    // The window is 320 dp wide, and -2 (WRAP_CONTENT) makes its height fit the
                    // content.
                    window.setLayout(DensityUtil.dpToPx(320.0f), -2);
                    // FLAG_ALT_FOCUSABLE_IM, so the soft keyboard can show for the edit field
                    window.clearFlags(131072);
                }
                submitBtn.setOnClickListener(new SearchErrorClickListener(binding, title, dlg));
                return;
            }
        }
        String resId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
