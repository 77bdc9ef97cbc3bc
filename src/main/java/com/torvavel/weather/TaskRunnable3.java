/*
 * Runs one of several posted actions, chosen by kind. Kind 5 retries pending user-operation
 * uploads, 6 plays the locate animation and may show the title, 8 moves the process lifecycle to
 * paused or stopped, and 10 plays a storm loading animation. Every other kind tries to show a
 * native ad. Each branch casts target to its own type and shares no state with the others.
 */
package com.torvavel.weather;

import android.widget.FrameLayout;


import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.StormActivity;
import com.tradplus.ads.open.nativead.TPNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Runnable for several posted actions. kind chooses the action and the type target must have;
 * a wrong pairing throws ClassCastException. Kinds no code creates (0 to 4, 7, 9) were moved
 * verbatim to TaskRunnable3Other.
 */
public final class TaskRunnable3 implements Runnable {
  public final int kind;
  public final Object target;

  public TaskRunnable3(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
switch (this.kind) {
  case 5:

      final FollowedNewsSync.SyncTimerTask syncTimerTask = (FollowedNewsSync.SyncTimerTask)this.target;

      syncTimerTask.getClass();

      // All pending records come from the UserOperateDao behind ServiceLocator's logger; with
      // none, this run does nothing.
      final List pending = ((UserOperateDao)ServiceLocator.getInstance().logger.target).queryAll();
      if (!pending.isEmpty()) {
        final FollowedNewsSync let = syncTimerTask.outer;

        // The FollowedNewsSync lock is held while its session and repository are checked and
        // replaced, so two runs synchronising on it cannot build overlapping sessions.
        synchronized (let) {
          final NewsLoader session = ((FollowedNewsSync)let).session;
          if (session != null) {
            // A session that has not completed means an earlier batch is still in progress, so
            // this run returns and leaves the records for a later one.
            if (!session.completed) {
              return;
            }

            final BatchCallback repository = ((FollowedNewsSync)let).repository;
            if (repository != null) {

              ((FollowedNewsSync)let).repository = null;
            }

            // A completed session is cancelled, and its repository dropped, before the new pair is
            // created.
            session.cancel();
          }
          ((FollowedNewsSync)let).repository = new BatchCallback(pending, 3);
          final ArrayList<ActionRecord> list = new ArrayList<ActionRecord>();
          final Iterator<TimingStats> iterator = pending.iterator();
          while (iterator.hasNext()) {
            // Each pending entry's retries count goes up by one before it is copied into an
            // ActionRecord; for example, 2 becomes 3.
            final TimingStats action = iterator.next();
            ++action.retries;

            final ActionRecord record = new ActionRecord(action.lastFrameNanos, action.totalTimeNanos, action.maxFrameNanos);

            list.add(record);
          }

          ((UserOperateDao)ServiceLocator.getInstance().logger.target).updateAll(pending);

          // The raised retry counts are saved with updateAll first. Then the new session is
          // created with the client's httpClient and the new BatchCallback, and executed.
          final NewsApiClient client = NewsApiClient.Companion.getInstance();
          ((FollowedNewsSync)let).session = new BatchUploadSession(list, client.httpClient, ((FollowedNewsSync)let).repository);

          ((FollowedNewsSync)let).session.execute();

          list.size();
        }

      }

      return;
  case 6:

      final LocateAdCallback locateAdCallback = (LocateAdCallback)this.target;

      int n = 0;
      final NewMainActivity activity = locateAdCallback.activity;

      // The title is shown unless locating has already failed or succeeded (as LocateAdCallback.onStop
      // hides it). The animation plays in every case.
      if (activity.locateFailed || activity.locateSucceeded) {
        n = 0;
      }
      else {
        n = 1;
      }

      final WeatherSvgaView svgaView = (WeatherSvgaView)((WeatherScreenBinding)activity.binding).footerBinding.secondary;

      svgaView.play();

      // 0 is View.VISIBLE; the title is only ever made visible here, never hidden.
      if (n != 0) {

        ((WeatherScreenBinding)activity.binding).titleView.setVisibility(0);
      }

      return;
  case 8:

      final ProcessLifecycleTracker processLifecycleTracker = (ProcessLifecycleTracker)this.target;

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processLifecycleTracker, "this$0");
      final int resumedCount = processLifecycleTracker.resumedCount;
      final androidx.lifecycle.LifecycleRegistry dispatcher = processLifecycleTracker.registry;
      // With no resumed activity, isFirstResume is set and ON_PAUSE is dispatched. ON_STOP below
      // also needs no started activity and that flag, so when both counts are 0 both events fire,
      // pause before stop.
      if (resumedCount == 0) {
        processLifecycleTracker.isFirstResume = true;
        dispatcher.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
      }
      if (processLifecycleTracker.startedCount == 0 && processLifecycleTracker.isFirstResume) {
        dispatcher.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        processLifecycleTracker.stopPending = true;
      }

      return;

  case 10:

      final StormAdCallback stormAdCallback = (StormAdCallback)this.target;

      stormAdCallback.getClass();

      int defaultIndex = StormActivity.DEFAULT_INDEX;
      ((WeatherSvgaView)((NewsCardViewHolder)stormAdCallback.activity.binding).loadingLayout.svgaView).play();

      return;
  default:

      final NativeAdPresenter nativeAdPresenter = (NativeAdPresenter)this.target;

      final AdContainer adContainer = nativeAdPresenter.adContainer;
      FrameLayout layout = null;
      // A missing container leaves layout null, which later blocks showAd.
      if (adContainer != null) {
        layout = (FrameLayout) adContainer.layout;
      }

      // loading is set just before showAd, so after one show request, later runs return here
      // without showing the ad again.
      if (nativeAdPresenter.loading) {
        return;
      }

      final TPNative nativeAd = nativeAdPresenter.nativeAd;
      if (nativeAd == null) {
        return;
      }

      final NativeAdRenderer adBinder = nativeAdPresenter.adBinder;
      if (adBinder != null && layout != null) {
        nativeAdPresenter.loading = true;
        nativeAd.showAd(layout, adBinder, null);
      }

      return;

}
  }
}
