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
      // Failed fetches are ignored entirely.
      if (task.isSuccessful()) {
         ConfigEntry entry = ConfigEntry.Holder.INSTANCE;
         String latest = RemoteConfigManager.getInstance().getString(entry.key);
         // The stored value is written only when the fetched string differs.
         if (!entry.value.equals(latest)) {
            entry.setValue(latest);
         }
         DelegatingAdapter target = this.target;
         if (target != null) {
            AdConfigRepository repository = (AdConfigRepository) target.delegate;
            String raw = repository.getRawConfig();
            AdConfigParser parser = new AdConfigParser();
            // The config is replaced before the cache is cleared and the scheduler reloaded, so
            // both see the new parse. Options and rules come from the same parser run.
            repository.config = parser.parse(raw);
            repository.cache.clear();
            repository.scheduler.reload();
            repository.options = parser.options;
            repository.ruleStore.update(parser.rules);
            ConfigChangeTargets listeners = repository.listeners;
            if (listeners != null) {
               AdStrategyHandle handle = (AdStrategyHandle) listeners.strategyHandle;
               if (handle != null) {
                  // Listeners are told only after the repository holds the new config.
                  handle.strategy.refresh();
               }
               ((BiddingManager) listeners.manager).onConfigChanged();
            }
         }
         com.bytedance.sdk.openadsdk.core.oCUgn sdkCallback = manager.sdkCallback;
         // The SDK start runs only when a callback has been registered on the manager.
         if (sdkCallback != null) {
            WeatherApplication application = WeatherApplication.instance;
            AdSdkInitializer.getInstance().start();
         }
      }
   }
}
