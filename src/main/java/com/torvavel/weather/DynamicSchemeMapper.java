/*
 * Function adapter that maps a DynamicScheme to a value from MaterialDynamicColors, with kind
 * choosing which of two lookups runs.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
   public final MaterialDynamicColors colors;
   public final int kind;

   public DynamicSchemeMapper(MaterialDynamicColors colors, int kind) {
      this.kind = kind;
      this.colors = colors;
   }

   @Override
   public final Object apply(Object scheme) {
      // Kind 0 selects the first lookup and any other value selects the second; an input that is
      // not a DynamicScheme fails the cast.
      switch(this.kind) {
      case 0:
         return MaterialDynamicColors.bM(this.colors, (DynamicScheme)scheme);
      default:
         return MaterialDynamicColors.jRerr(this.colors, (DynamicScheme)scheme);
      }
   }
}
