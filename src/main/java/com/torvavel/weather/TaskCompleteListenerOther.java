package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;

/**
 * Parts of TaskCompleteListener.onComplete moved here verbatim: they use ConfigEntry and
 * AdSdkInitializer, which no file of the app defines, and manager.sdkCallback, which nothing sets.
 */
public final class TaskCompleteListenerOther {
   public final RemoteConfigManager manager;

   public TaskCompleteListenerOther(RemoteConfigManager manager) {
      this.manager = manager;
   }

   public final void syncEntry() {
         ConfigEntry entry = ConfigEntry.Holder.INSTANCE;
         String latest = RemoteConfigManager.getInstance().getString(entry.key);
         // The stored value is written only when the fetched string differs.
         if (!entry.value.equals(latest)) {
            entry.setValue(latest);
         }
   }

   public final void startSdk() {
      RemoteConfigManager manager = this.manager;
         com.bytedance.sdk.openadsdk.core.oCUgn sdkCallback = manager.sdkCallback;
         // The SDK start runs only when a callback has been registered on the manager.
         if (sdkCallback != null) {
            WeatherApplication application = WeatherApplication.instance;
            AdSdkInitializer.getInstance().start();
         }
   }
}
