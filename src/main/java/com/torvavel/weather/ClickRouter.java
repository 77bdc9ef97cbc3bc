/*
 * Routes a click to one of several handlers chosen by the type code given at construction, casting
 * the stored target to the class that case expects. A target whose class does not match its code
 * fails with ClassCastException only when the click happens. Codes outside 0 to 5 fall to the
 * default branch.
 */
package com.torvavel.weather;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.torvavel.forecast.ui.activity.StormActivity;
import com.google.android.material.search.SearchView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.vungle.ads.NativeAd;
import com.weather.free.forecast.dailyweather.R;

import java.util.LinkedHashMap;

public final class ClickRouter implements View.OnClickListener {
  public final int type;
  public final Object target;

  /**
   * The target comes first and the type code second, the reverse of the field order.
   */
  public ClickRouter(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        ApkConfirmCNPopupWindow.EA((ApkConfirmCNPopupWindow) this.target, view);
        return;
      case 1:
        // Closes the popup of the activity's own type and data flag, then finishes the activity.
        FloatingWindowAppActivity floatingWindowAppActivity = (FloatingWindowAppActivity) this.target;
        NotificationCloser.close(floatingWindowAppActivity, floatingWindowAppActivity.type, floatingWindowAppActivity.hasData, true);
        floatingWindowAppActivity.finish();
        return;
      case 2:
        NativeAd.a((NativeAd) this.target, view);
        return;
      case 3:
        ((SearchView) this.target).hide();
        return;
      case 4:
        StormActivity stormActivity = (StormActivity) this.target;
        stormActivity.finish();
        return;
      case 5:
        HomeFragment homeFragment = (HomeFragment) this.target;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("func", "Main");
        // Logs the add-city click with func set to Main before any view or navigation work.
        Analytics.logEvent("CLICK_ADD_CITY", 1, linkedHashMap, null);
        // Assumes the clicked view is itself the SVGAImageView; its icon is switched to a static
        // drawable before the search screen opens.
        SVGAImageView sVGAImageView = (SVGAImageView) view;
        sVGAImageView.ju2Q(sVGAImageView.z9CU);
        sVGAImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        sVGAImageView.setImageResource(R.drawable.nav_icon_add);
        Intent intent = new Intent(homeFragment.requireActivity(), SearchActivity.class);
        // Tags the intent with the same Main source that was logged above.
        intent.putExtra("extra_from", "Main");
        ActivityLauncher.start(homeFragment.requireActivity(), intent);
        return;
      // Any other type code, including negative ones, lands here.
      default:
        com.vungle.ads.internal.ui.view.n.a((com.vungle.ads.internal.ui.view.n) this.target, view);
        return;
    }
  }
}
