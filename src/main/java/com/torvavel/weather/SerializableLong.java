/*
 * Mutable long holder that is Serializable and prints as its decimal value.
 */
package com.torvavel.weather;

import java.io.Serializable;

public final class SerializableLong implements Serializable {

   public long value;

   @Override
   public final String toString() {
      return Long.toString(this.value);
   }
}
