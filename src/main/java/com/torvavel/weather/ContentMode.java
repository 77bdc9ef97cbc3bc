/*
 * Three content modes whose toString gives the lowercase value instead of the constant name.
 */
package com.torvavel.weather;

public enum ContentMode {
   HTML("html"),
   NATIVE("native"),
   JAVASCRIPT("javascript");

   public final String value;

   ContentMode(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
