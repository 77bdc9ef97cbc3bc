/*
 * An immutable hash-trie map from local keys to local values, with a mutable Builder for batch
 * edits. Each untyped Map override first checks the argument's type. For a foreign type it returns
 * false, null or the supplied default, so the trie only receives LocalKey or LocalValue arguments.
 * putValue returns the same map when the trie reports no change; otherwise it returns a new map
 * with the updated root and size. Builder.build returns the last built map again while the root
 * node is still the same object.
 */
package com.torvavel.weather;

public final class LocalHashMap extends TrieMap implements LocalValueMap {
    /**
     * The shared empty instance: an empty root node and size zero.
     */
    public static final LocalHashMap EMPTY2 = new LocalHashMap(HashNode.EMPTY, 0);

    public LocalHashMap(HashNode hashNode, int i) {
        super(hashNode, i);
    }

    @Override
    public boolean containsKey(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        if (!(obj instanceof LocalValue)) {
            return false;
        }
        return super.containsValue((LocalValue) obj);
    }

    @Override
    public Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return (LocalValue) super.get((LocalKey) obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof LocalKey)) {
            return obj2;
        }
        return (LocalValue) super.getOrDefault((LocalKey) obj, (LocalValue) obj2);
    }

    @Override
    public LocalHashMap putValue(ProvidableLocalKey key, LocalValue value) {
        int hashCode = key.hashCode();
        // The put starts at depth zero. A null Change counts as no edit; otherwise the new size is
        // the old size plus sizeDelta, so a map of size 3 and a delta of 1 give a new map of size
        // 4.
        HashNode.Change change = this.table.put(hashCode, key, value, 0);
        if (change == null) {
            return this;
        }
        return new LocalHashMap(change.node, this.size + change.sizeDelta);
    }

    @Override
    public Builder builder() {
        return new Builder(this);
    }

    @Override
    public Object valueOf(ProvidableLocalKey key) {
        // Both valueOf and currentValue read through the same LocalValues.read call, so they give
        // the same result for a key.
        return LocalValues.read(this, key);
    }

    @Override
    public Object currentValue(ProvidableLocalKey key) {
        return LocalValues.read(this, key);
    }

    /**
     * Starts from a persistent map's root and size; MapSource edits change node and count, and
     * build turns them back into a LocalHashMap.
     */
    public static final class Builder extends MapSource {
        public LocalHashMap persistentMap;

        public Builder(LocalHashMap persistentHashMap) {
            super(0);
            this.source = persistentHashMap;
            this.ownership = new WeatherUtils2(11);
            this.node = persistentHashMap.table;
            this.count = persistentHashMap.size;
            // Caches the source map, and later the last built one, so build can return it when
            // nothing changed.
            this.persistentMap = persistentHashMap;
        }

        @Override
        public LocalHashMap build() {
            HashNode node = this.node;
            LocalHashMap map = persistentMap;
            // Only create a new map when the node has changed since the last build
            if (node != map.table) {
                // A new ownership object is taken each time a changed root is published as a new
                // map.
                this.ownership = new WeatherUtils2(11);
                map = new LocalHashMap(this.node, this.count);
            }
            persistentMap = map;
            return map;
        }

        @Override
        public boolean containsKey(Object obj) {
            if (!(obj instanceof LocalKey)) {
                return false;
            }
            return super.containsKey((LocalKey) obj);
        }

        @Override
        public boolean containsValue(Object obj) {
            if (!(obj instanceof LocalValue)) {
                return false;
            }
            return super.containsValue((LocalValue) obj);
        }

        @Override
        public Object get(Object obj) {
            if (!(obj instanceof LocalKey)) {
                return null;
            }
            return (LocalValue) super.get((LocalKey) obj);
        }

        @Override
        public Object getOrDefault(Object obj, Object obj2) {
            if (!(obj instanceof LocalKey)) {
                return obj2;
            }
            return (LocalValue) super.getOrDefault((LocalKey) obj, (LocalValue) obj2);
        }

        @Override
        public Object remove(Object obj) {
            if (!(obj instanceof LocalKey)) {
                return null;
            }
            // Non-LocalKey arguments remove nothing and return null.
            return (LocalValue) super.remove((LocalKey) obj);
        }
    }
}
