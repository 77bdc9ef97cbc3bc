package com.torvavel.weather;

public final class DefaultProvider extends LambdaBase implements Function0 {

   /**
    * Shared stateless instance; every call returns DefaultValue.VALUE.
    */
   public static final DefaultProvider INSTANCE = new DefaultProvider(0);

   @Override
   public final Object invoke() {
      return DefaultValue.VALUE;
   }

   public DefaultProvider(int arity) {
      super(arity);
   }
}
