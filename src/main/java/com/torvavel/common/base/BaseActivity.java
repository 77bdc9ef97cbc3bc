/*
 * Abstract activity base that builds a binding supplied by a subclass, shows its root and runs
 * setup in a fixed order, reporting page start and end to PageTracker. It also offers a location
 * permission flow. Whether the permission is already held or is given in the dialog, the flow ends
 * in onLocationPermissionGranted.
 */
package com.torvavel.common.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.torvavel.weather.AdType;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.PageTracker;
import androidx.core.content.PermissionChecker;
import androidx.core.app.ActivityCompat;
import com.torvavel.weather.StatusBarHelper;
import com.torvavel.weather.ViewFinder;
import com.lanlador.common.base.BaseEventActivity;

/**
 * Base activity with view binding, page tracking, status bar setup and a location permission request.
 * @param <T> type of RootViewProvider
 */
public abstract class BaseActivity<T extends RootViewProvider> extends BaseEventActivity {
  public T binding;

  public int getPageType() {
    return 0;
  }

  public abstract T createBinding();

  public abstract void initViews();

  public abstract void initData();

  /**
   * The binding must exist before setContentView and applyWindowBackground, since both read its
   * root. Views are initialized before data so that initData can use them.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = createBinding();
    PageTracker.onPageStart(getClass());
    setContentView(binding.getRoot());
    StatusBarHelper.setup(this, getPageType());
    applyWindowBackground();
    initViews();
    initData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    reportPageClose();
  }

  /**
   * isFinishing separates a real close from a plain pause, so onFinishing runs only when the
   * activity is going away.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (isFinishing()) {
      onFinishing();
    }
  }

  /**
   * An empty grantResults, as when the request is cancelled, is treated as not granted. Only the
   * first result is read because a single permission is requested.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 200 is the request code used for the location permission
    if (requestCode == 200 && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      onLocationPermissionGranted();
    }
  }

  @Override
  public AdType getEventDelegate() {
    return AdType.IN_APP;
  }

  // called from onPause when the activity is finishing
  public void onFinishing() {

  }

  public void reportPageClose() {
    PageTracker.onPageEnd(getClass());
  }

  public boolean shouldApplyBackground() {
    return true;
  }

  public void applyWindowBackground() {
    if (!shouldApplyBackground()) {
      return;
    }
    binding.getRoot().setBackgroundResource(ViewFinder.currentBackground);
  }

  /**
   * If the permission is already granted, the callback runs at once; otherwise the answer comes
   * back through onRequestPermissionsResult with code 200.
   */
  public void requestLocationPermission() {
    if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
      onLocationPermissionGranted();
    } else {
      ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
              200);
    }
  }

  public void onLocationPermissionGranted() {
  }
}
