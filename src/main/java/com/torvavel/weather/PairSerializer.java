/*
 * Serializer for pairs on top of KeyValueSerializerBase. It supplies a kotlin.Pair class
 * descriptor with elements first and second. It splits a ValuePair into a key (first) and a value
 * (second), and rebuilds a ValuePair from two values through toResult.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pair序列化器
 */
public final class PairSerializer<K, V> extends KeyValueSerializerBase {

    public final SerialDescriptorImpl2 descriptor;

    public PairSerializer(ValueSource2 firstSerializer, ValueSource2 secondSerializer) {
        super(firstSerializer, secondSerializer);
        // No extra schemas are passed; the element descriptors come from the two serializers
        // through PairDescriptorBuilder.
        this.descriptor = DescriptorFactory.buildClassSerialDescriptor("kotlin.Pair", new ElementSchema[0], new PairDescriptorBuilder(firstSerializer, secondSerializer));
    }

    @Override
    public final Object toResult(Object obj, Object obj2) {
        // The first argument becomes first and the second becomes second, matching what getKey and
        // getValue read.
        return new ValuePair<>(obj, obj2);
    }

    @Override
    public final Object getValue(Object obj) {
        ValuePair pair = (ValuePair) obj;
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return pair.second;
    }

    @Override
    public final ElementSchema getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object getKey(Object obj) {
        ValuePair pair = (ValuePair) obj;
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return pair.first;
    }
}
