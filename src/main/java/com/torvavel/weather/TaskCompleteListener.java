/*
 * Handles completion of a remote config fetch. After a successful fetch with a non-null target, it
 * re-parses the ad config into the repository and reloads the conversion config, the LTV config
 * and the cache. It then cancels any pending animator and starts a bidding cloud config update. A
 * failed fetch, or a null target, changes nothing.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
   public final RemoteConfigManager manager;
   public final DelegatingAdapter target;

   public TaskCompleteListener(RemoteConfigManager manager, DelegatingAdapter target) {
      this.manager = manager;
      this.target = target;
   }

   // Applies the fetched remote config once the fetch has succeeded
   @Override
   public final void onComplete(Task task) {
      RemoteConfigManager manager = this.manager;
      if (task.isSuccessful()) {
         DelegatingAdapter target = this.target;
         if (target != null) {
            AdConfigManager repository = (AdConfigManager) target.target;
            String raw = repository.resolveConfig();
            AdConfigParser parser = new AdConfigParser();
            repository.adPlacements = parser.parse(raw);
            repository.store.loadConversionConfig();
            repository.settings.parseLtvConfig();
            repository.version = parser.version;
            repository.cache.load(parser.cacheItems);
            AdConfigCallback listeners = repository.callback;
            if (listeners != null) {
               AnimatorProxy handle = (AnimatorProxy) listeners.animator;
               if (handle != null) {
                  // The animator is cancelled before the bidding update starts.
                  handle.animator.cancel();
               }
               ((BiddingManager) listeners.operation).updateBiddingCloudConfig();
            }
         }
      }
   }
}
