/*
 * Serializer for a HashSet of schema-described elements, named "kotlin.collections.HashSet"; other
 * behaviour comes from TypeBase.
 */
package com.torvavel.weather;

public final class HashSetSerializer extends TypeBase {
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }

    public HashSetSerializer(ElementSchema elementSerializer) {
        super(elementSerializer);
    }
}
