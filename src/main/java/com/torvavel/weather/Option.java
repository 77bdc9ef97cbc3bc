/*
 * Pairs a value with a non-empty string key and an Encoder that can feed the key bytes and value
 * into a MessageDigest; equality and hashing use the key alone, so two options with equal keys are
 * equal whatever their values or encoders.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Adds nothing to the digest; of() uses it, so options built that way leave the digest
     * unchanged.
     */
    public static final Encoder<Object> EMPTY_ENCODER = new Encoder<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    public final T value;
    public final String key;
    public final Encoder<T> encoder;
    public volatile byte[] bytes;

    public static Option of(Object value, String key) {
        return new Option<>(key, value, EMPTY_ENCODER);
    }

    public Option(String key, T value, Encoder<T> encoder) {
        // TextUtils.isEmpty is true for both null and a zero-length key, so either throws here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    public interface Encoder<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
