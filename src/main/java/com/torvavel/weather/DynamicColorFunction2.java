/*
 * Maps a DynamicScheme to the result of one of seven MaterialDynamicColors accessors, chosen by
 * the selector fixed at construction.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
   public final int selector;

   public DynamicColorFunction2(final int selector) {
      this.selector = selector;
   }

   @Override
   public final Object apply(final Object value) {
      // Selectors 0 to 5 each pick their own accessor. Any other value, including a negative one,
      // falls to the default, so selector 9 behaves like 6.
      switch (this.selector) {
         case 0:
            return MaterialDynamicColors.qar((DynamicScheme)value);
         case 1:
            return MaterialDynamicColors.Vk((DynamicScheme)value);
         case 2:
            return MaterialDynamicColors.oCUgn((DynamicScheme)value);
         case 3:
            return MaterialDynamicColors.HF5iZ((DynamicScheme)value);
         case 4:
            return MaterialDynamicColors.IZ((DynamicScheme)value);
         case 5:
            return MaterialDynamicColors.OWBD((DynamicScheme)value);
         default:
            return MaterialDynamicColors.O((DynamicScheme)value);
      }
   }
}
