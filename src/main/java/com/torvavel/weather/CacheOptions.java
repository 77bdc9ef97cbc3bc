/*
 * Holds a map of Option keys to values and serves as a cache key. getOption falls back to the
 * option's default when no value is stored, and updateDigest feeds each stored entry through its
 * option's encoder. Equality and hash code come only from the value map, so two instances with
 * equal maps act as the same key.
 */
package com.torvavel.weather;

import java.security.MessageDigest;

public final class CacheOptions implements DigestableKey {

    public final CachedHashMap values = new CachedHashMap<>();

    public final <T> T getOption(Option<T> option) {
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.value;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Encoder encoder = option.encoder;
            // Each Option encodes its key to UTF-8 once and keeps the bytes for every later
            // digest.
            if (option.bytes == null) {
                option.bytes = option.key.getBytes(DigestableKey.UTF8);
            }
            encoder.update(option.bytes, value, messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheOptions) {
            return this.values.equals(((CacheOptions) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
