/*
 * A zero-argument function whose invoke reads no state and always returns the shared
 * DefaultValue.VALUE.
 */
package com.torvavel.weather;

public final class DefaultProvider2 extends LambdaBase implements Function0 {

   /**
    * Shared stateless instance; every call returns DefaultValue.VALUE.
    */
   public static final DefaultProvider2 INSTANCE = new DefaultProvider2(0);

   @Override
   public final Object invoke() {
      return DefaultValue.VALUE;
   }

   /**
    * The arity goes straight to LambdaBase, and INSTANCE passes 0.
    */
   public DefaultProvider2(int arity) {
      super(arity);
   }
}
