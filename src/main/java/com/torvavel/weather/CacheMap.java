/*
 * Puts a key-to-node HashMap in front of the inherited findNode, so that repeated lookups of a key
 * skip the parent's search, and remove clears both the parent entry and the cached node.
 */
package com.torvavel.weather;

import java.util.HashMap;

public final class CacheMap<K, V> extends SafeIterableMap<K, V> {
    public final HashMap<K, SafeIterableMap.Node2<K, V>> entryMap;

    public CacheMap() {
        this.entryMap = new HashMap<>();
    }

    @Override
    public final V remove(K key) {
        V res = super.remove(key);
        this.entryMap.remove(key);
        return res;
    }

    @Override
    public final SafeIterableMap.Node2<K, V> findNode(K key) {
        SafeIterableMap.Node2<K, V> node = this.entryMap.get(key);
        // On a miss the parent lookup runs, and only a node it actually finds is cached, so absent
        // keys are never stored.
        if (node == null) {
            node = super.findNode(key);
            if (node != null) {
                this.entryMap.put(key, node);
            }
        }
        return node;
    }


}
