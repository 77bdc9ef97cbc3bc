/*
 * Pairs a key with a label; toString returns just the label, so string conversion shows it.
 */
package com.torvavel.weather;

public final class KeyLabel extends BaseSupport {
   public final String key;
   public final String label;

   public KeyLabel(String key, String label) {
      this.key = key;
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
