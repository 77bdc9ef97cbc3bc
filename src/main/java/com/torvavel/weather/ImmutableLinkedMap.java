/*
 * Provides an insertion-ordered map that can be frozen: each mutating override (clear, put,
 * putAll, remove) first checks the mutable flag and throws UnsupportedOperationException once it
 * is false, and put and putAll reject null keys and values by dereferencing them. Equality and
 * hashing compare byte array values by content rather than by identity, so two maps holding equal
 * byte arrays under the same key are equal and hash alike. The shared EMPTY instance is frozen at
 * class load, and mutableCopy always returns a writable map.
 */
package com.torvavel.weather;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Shared empty instance; the static block below freezes it, so put, putAll, remove or clear on
     * it throws.
     */
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap<>();
    public boolean mutable;

    static {
        EMPTY.mutable = false;
    }

    public ImmutableLinkedMap() {
        mutable = true;
    }

    /** Hashes byte arrays by content; enum values are not supported. */
    public static int hashOf(Object value) {
        // Returned in place of a zero content hash, so a byte array never hashes to zero here.
        int fallback = 1;
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            Charset utf8 = ProtoUtil.UTF_8;
            int length = bytes.length;
            // Seeds the hash with the length, then folds in each signed byte in base 31; for the
            // array {1, 2} that gives 2, then 63, then 1955.
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = hash * 31 + bytes[i];
            }
            return hash != 0 ? hash : fallback;
        }
        // Enum values throw instead of hashing, so hashCode fails for a map holding one as key or
        // value.
        if (value instanceof ProtoUtil.EnumValue) {
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableLinkedMap<K, V> mutableCopy() {
        ImmutableLinkedMap copy;
        // An empty source gets a fresh map, which the no-argument constructor already marks
        // writable; the copy constructor leaves the flag false, so the non-empty branch sets it by
        // hand.
        if (isEmpty()) {
            copy = new ImmutableLinkedMap<>();
        } else {
            copy = new ImmutableLinkedMap<>(this);
            copy.mutable = true;
        }
        return copy;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map reports an immutable empty set instead of its live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte arrays compare by content; any other value uses its own equals.
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) otherValue) : value.equals(otherValue);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = hashOf(entry.getKey());
            // Sums key hash XOR value hash over all entries, so the result does not depend on
            // iteration order.
            hash += hashOf(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    @Override
    public final V put(K key, V value) {
        ensureMutable();
        Charset utf8 = ProtoUtil.UTF_8;
        // These calls throw NullPointerException for a null key or value before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        for (K key : map.keySet()) {
            Charset utf8 = ProtoUtil.UTF_8;
            // Every key and value is checked for null before any entry is copied, so a map with
            // one null adds nothing.
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    /**
     * Copies the entries but leaves the mutable flag at its default false, so the new map rejects
     * writes until mutableCopy is used.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
