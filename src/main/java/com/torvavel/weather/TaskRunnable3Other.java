/*
 * Runs one action on a stored target, picked by an int kind given at construction. run casts the
 * target to the class that kind needs and either invokes it, runs and clears a pending Runnable,
 * destroys and clears a banner view, or passes it to one static call.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.StormActivity;
import com.google.android.material.search.SearchView;
import com.google.firebase.installations.FirebaseInstallations;
import com.torvolia.debug.contract.onlineplc.presenter.OnlineAdPlcDebugPresenter;
import com.tp.adx.sdk.InnerBannerMgr;
import com.tradplus.ads.open.nativead.TPNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kinds of TaskRunnable3 that no code creates (0 to 4, 7 and 9), moved here verbatim from
 * TaskRunnable3. This class stays out of the build.
 */
public final class TaskRunnable3Other implements Runnable {
  public final int kind;
  public final Object target;

  public TaskRunnable3Other(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
// Kinds with no case, such as 5, 6, 8 or 10, fall out of the switch and do nothing. A target of
// the wrong class throws ClassCastException.
switch (this.kind) {
  case 0:

      final Function0 function0 = (Function0)this.target;

      function0.invoke();

      return;
  case 1:

      final ComponentActivity.v8nJV v8nJV = (ComponentActivity.v8nJV)this.target;

      final Runnable v = v8nJV.v;
      if (v != null) {
        v.run();
        // Clearing the field after running it means the Runnable runs at most once. A second run
        // of this task finds null and does nothing.
        v8nJV.v = null;
      }

      return;
  case 2:

      final DeferredTask deferredTask = (DeferredTask)this.target;

      DeferredTask.execute(deferredTask);

      return;
  case 3:

      final FirebaseInstallations firebaseInstallations = (FirebaseInstallations)this.target;

      FirebaseInstallations.W(firebaseInstallations);

      return;
  case 4:

      final InnerBannerMgr innerBannerMgr = (InnerBannerMgr)this.target;

      // This throws NullPointerException for a null target before the try, so that case is not
      // swallowed.
      innerBannerMgr.getClass();

      // Any exception from destroy is caught and dropped, so run returns normally. The field is
      // nulled only after destroy succeeds, so a failed destroy leaves the view in place.
      try {
        final com.tp.adx.sdk.ui.oCUgn i = innerBannerMgr.i;
        if (i != null) {
          i.destroy();
          innerBannerMgr.i = null;
        }
      }

      catch (Exception e) {

      }

      return;
  case 7:

      final OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter = (OnlineAdPlcDebugPresenter)this.target;

      OnlineAdPlcDebugPresenter.oCUgn(onlineAdPlcDebugPresenter);

      return;
  case 9:

      final SearchView searchView = (SearchView)this.target;

      SearchView.EA(searchView);

      return;
}
  }
}
