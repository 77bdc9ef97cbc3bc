/*
 * Holds one lazily created shared instance, always a LogcatLogger, and builds short prefixed tags
 * from names.
 */
package com.torvavel.weather;

public abstract class NativeLibLoader {
   public static final Object LOCK = new Object();
   public static volatile NativeLibLoader instance;

   // Builds a tag of "WM-" followed by at most 20 characters of the name
   public static String tagWithPrefix(String name) {
      int length = name.length();
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      // Example: a 25-character name keeps its first 20 characters, giving a 23-character tag, the
      // capacity given to the builder.
      if (length >= 20) {
         builder.append(name.substring(0, 20));
      } else {
         builder.append(name);
      }

      return builder.toString();
   }

   public static NativeLibLoader getInstance() {
      NativeLibLoader current;
      // Creating under LOCK means concurrent first callers all get the same instance.
      synchronized (LOCK) {
         if (instance == null) {
            instance = new NativeLibLoader.LogcatLogger();
         }

         current = instance;
      }
      return current;
   }

   public static final class LogcatLogger extends NativeLibLoader {
   }
}
