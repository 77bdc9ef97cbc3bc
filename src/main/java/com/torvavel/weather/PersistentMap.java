/*
 * Immutable map backed by a HashNode tree: reads go straight to the root node, and put builds a
 * new map instead of changing this one.
 */
package com.torvavel.weather;

public class PersistentMap<K, V> extends AbstractPersistentMap<K, V> {

    public static final PersistentMap EMPTY = new PersistentMap(HashNode.EMPTY, 0);

    public final HashNode<K, V> table;
    public final int size;

    public PersistentMap(HashNode<K, V> table, int size) {
        this.table = table;
        this.size = size;
    }

    public final PersistentMap put(Object key, MapValue value) {
        // A null key uses hash 0, as in containsKey and get.
        int hash = key != null ? key.hashCode() : 0;
        HashNode.Entry<K, V> e = table.put(
                hash,
                (K) key,
                (V) value,
                0
        );
        // A null entry means nothing changed, so this map is reused; otherwise sizeDelta adjusts
        // the count.
        return e == null ? this : new PersistentMap<K, V>(e.node, size + e.sizeDelta);
    }

    @Override
    public boolean containsKey(K key) {
        int hash = key != null ? key.hashCode() : 0;
        return table.contains(
                hash,
                0,
                key);
    }

    @Override
    public V get(K key) {
        int hash = key != null ? key.hashCode() : 0;
        return (V) table.get(
                hash,
                0,
                key);
    }
}
