/*
 * Static pass-throughs to newer Android platform calls: clipping a canvas outside a rectangle,
 * reading and creating notification channels, creating or decoding bitmaps with a color space, and
 * registering a broadcast receiver with a flag. Each method makes exactly one platform call and
 * adds no logic of its own.
 */
package com.torvavel.weather;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public final class AndroidCompat {
   public static void clipCanvasOut(Canvas canvas, RectF rect) {
      canvas.clipOutRect(rect);
   }

   public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
      // Looks up the channel whose id is the Google Play services availability id. The manager's
      // result, null included, is returned unchanged.
      return manager.getNotificationChannel("com.google.android.gms.availability");
   }

   public static NotificationChannel createNotificationChannel(String id, String name) {
      // Importance 3 is `NotificationManager.IMPORTANCE_DEFAULT`.
      return new NotificationChannel(id, name, 3);
   }

   public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
      // Passes null for the display metrics argument and forwards the other arguments as given.
      return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
   }

   public static void noOp() {
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      // The color space takes effect when these options are later used to decode a bitmap.
      options.inPreferredColorSpace = colorSpace;
   }

   // Flag 4 registers the receiver as not exported
   public static void registerNonExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      context.registerReceiver(receiver, filter, 4);
   }
}
