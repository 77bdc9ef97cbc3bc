/*
 * Attaches a suppressed exception to a cause. It uses Throwable.addSuppressed when the detected
 * SDK level is 19 or higher or is unknown, and falls back to the base class below 19.
 */
package com.torvavel.weather;

public class SuppressionStrategy extends SuppressionBase {
   @Override
   public final void addSuppressed(Throwable cause, Throwable exception) {
      ObjectChecks.checkParameter(cause, "cause");
      ObjectChecks.checkParameter(exception, "exception");
      Integer sdkInt = SuppressionStrategy.AndroidSdk.SDK_INT;
      // A null SDK value, as on a plain JVM, counts as modern, because Throwable.addSuppressed
      // exists from API 19 on.
      if (sdkInt != null && sdkInt.intValue() < 19) {
         super.addSuppressed(cause, exception);
      } else {
         cause.addSuppressed(exception);
      }
   }

   public static final class AndroidSdk {
      public static final Integer SDK_INT;

      // Read reflectively so that this also loads where android.os.Build is missing.
      static {
         Integer noValue = null;
         Integer version;
         try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
               version = (Integer)value;
            } else {
               version = null;
            }
         } catch (Throwable e) {
            version = null;
         }

         // Zero or negative readings are treated as unknown; for example, 0 yields null.
         SDK_INT = version != null && version.intValue() > 0 ? version : noValue;
      }
   }
}
