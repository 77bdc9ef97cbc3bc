/*
 * Lazily parsed message holder whose equality, hash and text all come from the resolved message
 * via getValue(null). Its iterator wraps a map's entry iterator and swaps each entry holding a
 * LazyFieldMap for a LazyFieldEntry, so callers see resolved messages instead of holders, and
 * setting a value writes straight into the holder.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.Map;

public final class LazyFieldMap extends LazyMessageHolder {
    @Override
    public final boolean equals(Object obj) {
        return getValue(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return getValue(null).hashCode();
    }

    @Override
    public final String toString() {
        return getValue(null).toString();
    }

    public static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyFieldMap> entry;

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyMessageHolder holder = this.entry.getValue();
            // A missing holder yields null instead of throwing.
            return holder == null ? null : holder.getValue(null);
        }

        @Override
        public final Object setValue(Object obj) {
            if (obj instanceof MessageLite) {
                LazyMessageHolder holder = this.entry.getValue();
                MessageLite previous = holder.value;
                // Dropping pending data leaves the new message as the holder's only content; the
                // old resolved message is returned.
                holder.pendingData = null;
                holder.value = (MessageLite) obj;
                return previous;
            }
            // Any non-MessageLite value, including null, is rejected.
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    public static final class LazyFieldIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> delegate;

        @Override
        public final boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry next = this.delegate.next();
            // Entries with other values pass through unwrapped.
            if (next.getValue() instanceof LazyFieldMap) {
                LazyFieldEntry lazyEntry = new LazyFieldEntry<>();
                lazyEntry.entry = next;
                next = lazyEntry;
            }
            return next;
        }

        @Override
        public final void remove() {
            this.delegate.remove();
        }
    }
}
