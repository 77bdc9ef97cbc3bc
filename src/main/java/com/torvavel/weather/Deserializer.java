package com.torvavel.weather;

/**
 * A deserializer converts the output of a {@link ValueReader} into a specific
 * object.
 */
public interface Deserializer<T> {
  /**
   * Get the element schema
   */
  ElementSchema getDescriptor();

  /**
   * Deserializes the next value in the {@link ValueReader}.
   */
  T deserialize(ValueReader src);
}
