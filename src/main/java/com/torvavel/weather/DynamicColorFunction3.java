/*
 * Selects one of seven MaterialDynamicColors lookups by the index fixed at construction and
 * applies it to a DynamicScheme, letting a single Function class serve several color roles.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {
   public final int index;

   public DynamicColorFunction3(int index) {
      this.index = index;
   }

   @Override
   public final Object apply(Object scheme) {
      switch(this.index) {
      case 0:
         return MaterialDynamicColors.fesu((DynamicScheme)scheme);
      case 1:
         return MaterialDynamicColors.P((DynamicScheme)scheme);
      case 2:
         return MaterialDynamicColors.OdMlO((DynamicScheme)scheme);
      case 3:
         return MaterialDynamicColors.ej((DynamicScheme)scheme);
      case 4:
         return MaterialDynamicColors.R6k((DynamicScheme)scheme);
      case 5:
         return MaterialDynamicColors.JvYrL((DynamicScheme)scheme);
      // Any index outside 0 to 5, negative ones included, falls through to this default lookup.
      default:
         return MaterialDynamicColors.jH((DynamicScheme)scheme);
      }
   }
}
