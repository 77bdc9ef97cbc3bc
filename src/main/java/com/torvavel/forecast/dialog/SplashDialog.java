/*
 * Shows the non-cancelable first-launch dialog whose title embeds the app name, and offers a
 * helper that opens a web page in WebActivity. showSplashDialog checks eight required child views
 * in a fixed order, bundles the layout and views into a DialogSplashBinding, and wires privacy and
 * agreement links. A ValueAnimator counting from 0 to 100 over 2000 ms and an AtomicBoolean are
 * created here but not started or changed; both go to the browse and yes listeners together with
 * the dialog and binding. The activity's lifecycle pauses and resumes the animator, and on destroy
 * clears and cancels it before dismissing the dialog.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.torvavel.weather.OpenAgreementListener;
import com.torvavel.weather.SplashDismissListener;
import com.torvavel.weather.ClickHandler6;
import com.torvavel.weather.BrowseClickListener;
import com.torvavel.weather.DialogSplashBinding;
import com.torvavel.weather.AgreeClickListener;
import com.torvavel.weather.ActivityLauncher;
import com.weather.free.forecast.dailyweather.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashDialog {
    /**
     * The activity must be a SplashActivity at runtime, because it is cast for the dismiss
     * listener below. A null or finishing activity makes the method return without showing
     * anything.
     */
    public static void showSplashDialog(final FragmentActivity activity, final SplashActivity splashCallback) {
        if (activity != null && !activity.isFinishing()) {
            // The animator is only configured here; nothing in this method calls start(), so it
            // runs only if code receiving it starts it.
            final ValueAnimator countAnim = ValueAnimator.ofInt(0, 100);
            countAnim.setDuration(2000L);
            // A single AtomicBoolean instance is shared by the browse and yes listeners, so a
            // value one of them sets is seen by the other.
            final AtomicBoolean isClicked = new AtomicBoolean(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View root = inflater.inflate(R.layout.layout_dialog_splash, null, false);
            // missingViewId is set before each lookup, so when a check fails it names the first
            // view not found; a layout lacking dialog_sub, for example, leaves R.id.dialog_sub for
            // the exception message.
            int missingViewId = R.id.browse_pb;
            ProgressBar browsePb = (ProgressBar)ViewBindings.findChildViewById(root, R.id.browse_pb);
            if (browsePb != null) {
                missingViewId = R.id.dialog_agreement;
                TextView agreement = (TextView)ViewBindings.findChildViewById(root, R.id.dialog_agreement);
                if (agreement != null) {
                    missingViewId = R.id.dialog_privacy;
                    TextView privacy = (TextView)ViewBindings.findChildViewById(root, R.id.dialog_privacy);
                    if (privacy != null) {
                        missingViewId = R.id.dialog_sub;
                        TextView sub = (TextView)ViewBindings.findChildViewById(root, R.id.dialog_sub);
                        if (sub != null) {
                            missingViewId = R.id.dialog_title;
                            TextView dialogTitle = (TextView)ViewBindings.findChildViewById(root, R.id.dialog_title);
                            if (dialogTitle != null) {
                                missingViewId = R.id.only_browse_btn;
                                TextView browseBtn = (TextView)ViewBindings.findChildViewById(root, R.id.only_browse_btn);
                                if (browseBtn != null) {
                                    missingViewId = R.id.yes_btn;
                                    TextView yesBtn = (TextView)ViewBindings.findChildViewById(root, R.id.yes_btn);
                                    if (yesBtn != null) {
                                        missingViewId = R.id.yes_pb;
                                        ProgressBar yesPb = (ProgressBar)ViewBindings.findChildViewById(root, R.id.yes_pb);
                                        if (yesPb != null) {
                                            // The root must be a LinearLayout or this cast throws
                                            // ClassCastException.
                                            LinearLayout layout = (LinearLayout)root;
                                            final DialogSplashBinding viewHolder = new DialogSplashBinding(layout, browsePb, agreement, privacy, dialogTitle, browseBtn, yesBtn, yesPb);
                                            // The app_name string is passed as the format argument
                                            // of dialog_splash_title, so the title fills its
                                            // placeholder with the app's name.
                                            String title = activity.getString(R.string.dialog_splash_title, activity.getString(R.string.app_name));
                                            dialogTitle.setText(title);
                                            privacy.setOnClickListener(new ClickHandler6(activity, 2));
                                            agreement.setOnClickListener(new OpenAgreementListener(activity, 1));
                                            // Non-cancelable means back presses and outside
                                            // touches do not dismiss; the dialog closes through
                                            // code such as the listeners or the destroy hook.
                                            builder.setCancelable(false);
                                            final AlertDialog dialog = builder.create();
                                            // The cast throws ClassCastException if this dialog is
                                            // shown from any activity other than a SplashActivity.
                                            dialog.setOnDismissListener(new SplashDismissListener((SplashActivity) activity, splashCallback));
                                            LifecycleOwner owner = activity;
                                            // The observer is registered before show(), so the
                                            // dialog is covered from the moment it appears.
                                            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                                                 @Override
                                                                                 public void onCreate(@NonNull LifecycleOwner owner) {
                                                                                     DefaultLifecycleObserver.super.onCreate(owner);
                                                                                 }

                                                                                 @Override
                                                                                 public void onResume(@NonNull LifecycleOwner owner) {
                                                                                     DefaultLifecycleObserver.super.onResume(owner);
                                                                                     // ValueAnimator.resume has no effect unless the
                                                                                     // animator was paused while running, so this is
                                                                                     // harmless before the animator starts.
                                                                                     countAnim.resume();
                                                                                 }

                                                                                 @Override
                                                                                 public void onStart(@NonNull LifecycleOwner owner) {
                                                                                     DefaultLifecycleObserver.super.onStart(owner);
                                                                                 }

                                                                                 @Override
                                                                                 public void onPause(@NonNull LifecycleOwner owner) {
                                                                                     DefaultLifecycleObserver.super.onPause(owner);
                                                                                     // Pausing while the activity is in the background
                                                                                     // freezes the count at its current value until
                                                                                     // onResume; on an animator that is not running this
                                                                                     // does nothing.
                                                                                     countAnim.pause();
                                                                                 }

                                                                                 @Override
                                                                                 public void onStop(@NonNull LifecycleOwner owner) {
                                                                                     DefaultLifecycleObserver.super.onStop(owner);
                                                                                 }

                                                                                 @Override
                                                                                 public void onDestroy(@NonNull LifecycleOwner owner) {
                                                                                     DefaultLifecycleObserver.super.onDestroy(owner);
                                                                                     // Listeners are removed before cancel() because
                                                                                     // cancel notifies onAnimationCancel and
                                                                                     // onAnimationEnd; removing them first keeps those
                                                                                     // callbacks from running while the activity is being
                                                                                     // destroyed.
                                                                                     countAnim.removeAllListeners();
                                                                                     countAnim.cancel();
                                                                                     dialog.dismiss();
                                                                                 }
                                                                             }
                                            );
                                            // show() precedes setContentView because AlertDialog
                                            // installs its default content on first show; the
                                            // inflated layout then replaces it.
                                            dialog.show();
                                            dialog.setContentView(layout);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // A no-argument ColorDrawable is transparent, so
                                                // only the layout's own background is visible; the
                                                // width is 320 dp via DensityUtil.dpToPx and -2 is
                                                // WRAP_CONTENT height.
                                                window.setBackgroundDrawable(new ColorDrawable());
                                                window.setLayout(DensityUtil.dpToPx(320.0F), -2);
                                            }

                                            // Both buttons get listeners built from the same flag,
                                            // dialog, binding and animator, so they act on shared
                                            // state rather than separate copies.
                                            browseBtn.setOnClickListener(new BrowseClickListener(isClicked, dialog, viewHolder, countAnim));
                                            yesBtn.setOnClickListener(new AgreeClickListener(isClicked, dialog, viewHolder, countAnim));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the numeric ID into its full resource name, giving a readable
            // message for the layout that lacks the view.
            String missingId = root.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Builds an explicit Intent for WebActivity carrying the title and URL as string extras under
     * the keys web_title and web_url; any reader must use the same key strings. Null values are
     * stored as null extras. Starting the activity is left to ActivityLauncher.launch.
     */
    public static void openWebPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", url);
        ActivityLauncher.launch(activity, intent);
    }
}
