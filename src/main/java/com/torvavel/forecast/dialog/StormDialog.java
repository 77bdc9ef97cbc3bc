/*
 * Shows a non-cancelable storm alert dialog built from an inflated binding and wires its three
 * buttons to static handlers, each of which logs an analytics event first. Close and watch-ad
 * dismiss the dialog, and watch-ad then notifies the optional callback. Try leaves the dialog open
 * and passes 4 to ProductConfig.open. Ad views are hidden for ad-free users, the try button is
 * hidden when cloud config is unavailable, and a lifecycle observer dismisses the dialog when the
 * activity is destroyed.
 */
package com.torvavel.forecast.dialog;

import com.torvavel.weather.DensityUtil;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.CloudConfig;
import com.torvavel.weather.DialogStormBinding;
import com.torvavel.weather.ProductConfig;
import com.torvavel.weather.WatchAdCallback;

public class StormDialog {

  public static void showStormDialog(FragmentActivity activity, WatchAdCallback callback) {
    // Nothing is shown for a missing or finishing activity, since adding a window to a finishing
    // activity can fail.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setCancelable(false);

    DialogStormBinding binding = DialogStormBinding.inflate(activity.getLayoutInflater());
    Dialog dialog = builder.create();
    dialog.setCancelable(false);
    // The dialog is shown before setContentView below, because AlertDialog installs its own layout
    // when first shown and would replace an earlier content view.
    dialog.show();
    binding.closeButton.setOnClickListener(v -> onCloseClick(dialog, v));
    binding.tryButton.setOnClickListener(v -> onTryClick(activity, v));
    binding.watchAdButton.setOnClickListener(v -> onWatchAdClick(dialog, callback, v));
    if (WeatherApplication.isAdFree()) {
      binding.adContainer.setVisibility(View.GONE);
      binding.adBadge.setVisibility(View.GONE);
    }
    if (!CloudConfig.isAvailable()) {
      binding.tryButton.setVisibility(View.GONE);
    }
    // Dismiss the dialog together with its host activity so its window is not leaked.
    activity
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override
              public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                dialog.dismiss();
              }
            });
    dialog.setContentView(binding.getRoot());
    Window window = dialog.getWindow();
    if (window != null) {
      // A default ColorDrawable is transparent, so only the inflated layout's own background is
      // visible.
      window.setBackgroundDrawable(new ColorDrawable());
      // Fixes the width at 320 dp converted to pixels and lets the height follow the content.
      window.setLayout(DensityUtil.dpToPx(320.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  public static void onWatchAdClick(Dialog dialog, WatchAdCallback callback, View v) {
    Analytics.getInstance().logEvent("WIND_ALTER_CLICK_WATCHAD", 1, null, null);
    dialog.dismiss();
    // The dialog is dismissed even when no callback was supplied.
    if (callback != null) {
      callback.onAdWatched();
    }
  }

  public static void onCloseClick(Dialog dialog, View v) {
    Analytics.getInstance().logEvent("WIND_ALTER_CLICK_CLOSE", 1, null, null);
    dialog.dismiss();
  }

  /**
   * The dialog is not dismissed here, so it remains open behind the upgrade page.
   */
  public static void onTryClick(FragmentActivity activity, View v) {
    Analytics.getInstance().logEvent("WIND_ALTER_CLICK_TRY", 1, null, null);
    openUpgradePage(activity);
  }

  public static void openUpgradePage(Activity activity) {
    ProductConfig.open(activity, 4);
  }
}
