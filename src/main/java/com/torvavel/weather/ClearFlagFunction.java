/*
 * A single-argument function that sets a ConfigHolder2's state flag to false and returns unit;
 * INSTANCE is a shared instance.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class ClearFlagFunction extends Lambda implements UnaryFunction {
   public static final ClearFlagFunction INSTANCE = new ClearFlagFunction(1);

   public ClearFlagFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      ConfigHolder2 holder = (ConfigHolder2) value;
      holder.getState().flag = false;
      return UnitObject.INSTANCE;
   }
}
