/*
 * Encodes one map entry as a two-field message, the key as field 1 and the value as field 2, each
 * with its own wire type taken from Metadata.
 */
package com.torvavel.weather;

public final class MapEntryCodec<K, V> {
    public final Metadata<K, V> metadata;

    public static final class Metadata<K, V> {
        public final WireTypes.FieldType keyType;
        public final WireTypes.ValueFieldType valueType;
        public final MessageValue defaults;

        public Metadata(WireTypes.FieldType keyType, WireTypes.ValueFieldType valueType, MessageValue defaults) {
            this.keyType = keyType;
            this.valueType = valueType;
            this.defaults = defaults;
        }
    }

    public MapEntryCodec(WireTypes.FieldType keyType, WireTypes.ValueFieldType valueType, MessageValue defaults) {
        this.metadata = new Metadata<>(keyType, valueType, defaults);
    }

    public static <K, V> void writeTo(CodedOutput output, Metadata<K, V> metadata, K key, V value) {
        // The key is written before the value. computeSize sums the sizes of the same two
        // elements, key at 1 and value at 2, for a given key and value.
        FieldCodec.writeElement(output, metadata.keyType, 1, key);
        FieldCodec.writeElement(output, metadata.valueType, 2, value);
    }

    public static <K, V> int computeSize(Metadata<K, V> metadata, K key, V value) {
        int keySize = FieldCodec.computeElementSize(metadata.keyType, 1, key);
        return FieldCodec.computeElementSize(metadata.valueType, 2, value) + keySize;
    }
}
