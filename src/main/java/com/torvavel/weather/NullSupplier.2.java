package com.torvavel.weather;

/**
 * A shared zero-argument function that always returns null. Use INSTANCE.
 */
public final class NullSupplier extends LambdaBase implements NoArgFunction {
   public static final NullSupplier INSTANCE = new NullSupplier(0);

   public NullSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
