/*
 * Holds the standard Base64 alphabet ('A'–'Z', 'a'–'z', '0'–'9', '+', '/') as bytes, built once
 * through Base64Codec.Default when the class first loads.
 */
package com.torvavel.weather;

public final class Base64Alphabets {
   public static final byte[] STANDARD_ALPHABET;

   static {
      Base64Codec instance = Base64Codec.INSTANCE;
      STANDARD_ALPHABET = Base64Codec.Default.alphabetOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
      Base64Codec.Default.alphabetOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
