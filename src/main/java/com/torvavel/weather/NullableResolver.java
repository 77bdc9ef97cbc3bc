/*
 * Returns the config's value for the key, or NullSupplier's result when the key is absent or maps
 * to null.
 */
package com.torvavel.weather;

public final class NullableResolver {
   public static final <T> T getOrDefault(KeyedConfig config, AccessibilityKey<T> key) {
      Object value = config.values.get(key);
      if (value == null) {
         return (T) NullSupplier.INSTANCE.invoke();
      } else {
         return (T) value;
      }
   }
}
