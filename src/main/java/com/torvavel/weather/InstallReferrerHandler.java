/*
 * Serves two separate roles, chosen by the constructor. As a loader, `cache` is a
 * `ConcurrentHashMap` and `client` is a function that builds one value source per request data
 * class. As an install referrer listener, `cache` is an `AttributionManager` and `client` is the
 * referrer client. The fields are cast to the role's types, so calling a method of the other role
 * throws `ClassCastException`.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.concurrent.ConcurrentHashMap;

public final class InstallReferrerHandler implements Loader, InstallReferrerStateListener {
   public final Object cache;
   public final Object client;

   public InstallReferrerHandler(Function1 compute) {
      this.client = compute;
      this.cache = new ConcurrentHashMap<>();
   }

   public InstallReferrerHandler(AttributionManager manager, InstallReferrerClient referrerClient) {
      this.cache = manager;
      this.client = referrerClient;
   }

   // Computes a value once per class and reuses it afterwards
   @Override
   public ValueSource2 load(Request request) {
      ConcurrentHashMap map = (ConcurrentHashMap)this.cache;
      Class type = request.getDataClass();
      Object holder = map.get(type);
      if (holder == null) {
         // Two threads may both compute a value here. `putIfAbsent` keeps the first stored holder,
         // and the losing thread switches to it, so every caller gets the same value source for a
         // given class.
         holder = new ValueHolder2<>((ValueSource2)((Function1)this.client).invoke(request));
         Object existing = map.putIfAbsent(type, holder);
         if (existing != null) {
            holder = existing;
         }
      }

      return (ValueSource2)((ValueHolder2)holder).value;
   }

   @Override
   public void onInstallReferrerServiceDisconnected() {
   }

   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      AttributionManager manager = (AttributionManager)this.cache;
      InstallReferrerClient referrerClient = (InstallReferrerClient)this.client;
      try {
         // The referrer is stored before `sendAttribution` runs, so the attribution call can see
         // it.
         manager.referrer = referrerClient.getInstallReferrer().getInstallReferrer();
         manager.sendAttribution(1, null);
         if (referrerClient.isReady()) {
            referrerClient.endConnection();
         }
      } catch (Throwable e) {
         if (referrerClient.isReady()) {
            referrerClient.endConnection();
         }
      }
   }
}
