/*
 * Two small helpers: one returns the entry at index 0 of a `LocaleList`, the other casts an object
 * to an audio routing-change listener. The cast throws `ClassCastException` for any other type.
 */
package com.torvavel.weather;

import android.media.AudioRouting;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleCompat {
   public static Locale firstLocale(LocaleList list) {
      return list.get(0);
   }

   public static AudioRouting.OnRoutingChangedListener asRoutingListener(Object listener) {
      return (AudioRouting.OnRoutingChangedListener)listener;
   }
}
