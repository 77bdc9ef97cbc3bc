/*
 * Maps an integer format code to a Bitmap.Config by testing flags 0 to 4 in order through
 * FileUtils.hasFlag. The first set flag wins, so flag 0 beats the rest, and ARGB_8888 is the
 * fallback.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapConfigMapper {
   public static final Bitmap.Config toBitmapConfig(int format) {
      Bitmap.Config config;
      if (FileUtils.hasFlag(format, 0)) {
         config = Bitmap.Config.ARGB_8888;
      } else if (FileUtils.hasFlag(format, 1)) {
         config = Bitmap.Config.ALPHA_8;
      } else if (FileUtils.hasFlag(format, 2)) {
         config = Bitmap.Config.RGB_565;
      } else {
         int sdkInt = Build.VERSION.SDK_INT;
         // RGBA_F16 and HARDWARE exist only from API 26, so older devices fall back to ARGB_8888.
         if (sdkInt >= 26 && FileUtils.hasFlag(format, 3)) {
            config = Bitmap.Config.RGBA_F16;
         } else if (sdkInt >= 26 && FileUtils.hasFlag(format, 4)) {
            config = Bitmap.Config.HARDWARE;
         } else {
            config = Bitmap.Config.ARGB_8888;
         }
      }

      return config;
   }
}
