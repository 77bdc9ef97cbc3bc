/*
 * Computes MD5 hex strings with a single MessageDigest that is created once in the static
 * initializer and shared by every call, which is why digesting runs under the class lock.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    public static final char[] HEX_DIGITS;
    public static final MessageDigest md5Digest;

    /**
     * Returns the upper-case hex MD5 of the UTF-8 bytes of {@code input},
     * "" if the input is empty or MD5 is unavailable.
     */
    public static String md5Hex(String input) {
        MessageDigest digest = md5Digest;
        if (digest != null && !TextUtils.isEmpty(input)) {
            byte[] bytes = input.getBytes(Charset.forName("UTF-8"));
            byte[] hash;
            // MessageDigest is not thread-safe; digest also resets it, so each locked call starts
            // from a fresh state.
            synchronized (Md5Util.class) {
                hash = digest.digest(bytes);
            }

            String hex;
            if (hash != null && hash.length != 0) {
                // Two hex characters are needed per byte, so a 16-byte MD5 hash becomes 32
                // characters.
                char[] chars = new char[hash.length << 1];
                int pos = 0;

                for (byte b : hash) {
                    // Masking drops sign extension: byte 0xA7 (-89) gives high nibble 10, which is
                    // 'A', then low nibble 7, which is '7'.
                    chars[pos++] = HEX_DIGITS[(b & 0xf0) >> 4];
                    chars[pos++] = HEX_DIGITS[b & 0xf];
                }

                hex = new String(chars);
            } else {
                hex = null;
            }

            return hex;
        }

        return "";
    }

    static {
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
        }

        md5Digest = digest;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }
}
