/*
 * String cryptography helpers exposed as static methods. Key bytes decoded from a Base64 constant
 * feed two things: an MD5 hash key built from a timestamp, and Triple DES decryption of Base64
 * text. Separate DES helpers encrypt and decrypt hex text under a key the caller supplies. Most
 * failures print the stack trace and return null, but decryptText throws its crypto exceptions.
 */
package com.torvavel.weather;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {

    public static CipherHelper instance;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static CipherHelper getInstance() {
        if (instance == null) {
            synchronized (CipherHelper.class) {
                if (instance == null) {
                    instance = new CipherHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Hashes the text timestamp + "_" + key, so timestamp 1000 gives the MD5 hex of "1000_"
     * followed by the key text.
     */
    public static String buildHashKey(long timestamp) {
        try {
            var key = new String(loadKeyBytes(), "UTF-8");
            var l = timestamp + "_" + key;
            return md5Hex(l);
        } catch (UnsupportedEncodingException ex) {
            return null;
        }
    }

    public static byte[] loadKeyBytes() {
        try {
            // The key material is kept Base64-encoded; the last six decoded characters are dropped
            var ks = Base64.decode("b3pmZGtzYWpmc3RyPT0=", Base64.NO_WRAP);
            var skws = new String(ks, "UTF-8");
            byte[] bOut = skws.substring(0, skws.length() - 6).getBytes("UTF-8");
            return bOut;
        } catch (UnsupportedEncodingException ex) {
            return null;
        }
    }

    public static String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() with no argument uses the platform default charset, so the digest of
            // non-ASCII text depends on that charset.
            md.update(message.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                int i = b;
                // Java bytes are signed, so adding 256 maps -1 to 255; values below 16 get a
                // leading zero, so each byte gives exactly two hex digits and the result is 32
                // characters.
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * DES (ECB, PKCS5 padding) of the UTF-8 text under the key's bytes, as lower-case hex; null on failure.
     */
    public static String encryptDesHex(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes("UTF-8"))) {
                // %02x prints a byte as two lower-case digits, and negative bytes print as their
                // unsigned value, so -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** Reverse of encryptDesHex: the text of the hex DES cipher text under the key; null on failure. */
    public static String decryptDesHex(String hex, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
            // Each pair of hex digits becomes one byte, so "0aff" gives the bytes 10 and -1. A
            // trailing odd digit is dropped by the integer division, and a non-hex digit throws,
            // which returns null.
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(bytes), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String decryptText(String textToDecrypt) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] keyBytes = new byte[24]; // a Triple DES key is from 16 bytes to 24 bytes
        try {
            byte[] loaded = loadKeyBytes();
            // Math.min keeps the copy within both arrays, so longer key material is cut to 24
            // bytes and shorter material fills only the front of the buffer.
            System.arraycopy(loaded, 0, keyBytes, 0, Math.min(keyBytes.length, loaded.length));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        SecretKeySpec key = new SecretKeySpec(keyBytes, "DESede");
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The Base64 text is decoded first, then decrypted, and the plain bytes are read as UTF-8.
        byte[] plainTextBytes = cipher.doFinal(Base64.decode(textToDecrypt.getBytes("UTF-8"), Base64.NO_WRAP));
        String s = new String(plainTextBytes, "UTF-8");
        StringBuilder ret = new StringBuilder();
        // each decrypted character is shifted back by three
        for (int i = 0; i < s.length(); i++) {
            // The char cast keeps the result a character, so 'd' becomes 'a'.
            ret.append((char) (s.charAt(i) - 3));
        }
        return ret.toString();
    }
}
