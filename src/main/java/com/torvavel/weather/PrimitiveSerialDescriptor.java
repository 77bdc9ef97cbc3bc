/*
 * Describes a primitive serialized value by a serial name and a kind, with no child elements. The
 * element count is 0 and annotations are empty; it reports itself as neither inline nor nullable.
 * Equality and hashing use the name and kind together, while toString shows only the name.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;

public final class PrimitiveSerialDescriptor implements ElementSchema {
    public final String serialName;
    public final SpecKind kind;

    public PrimitiveSerialDescriptor(String serialName, SpecKind kind) {
        // Only kind is null-checked; hashCode dereferences serialName, so it must not be null
        // either.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ElementSchema getElementDescriptor(int i) {
        // Every element query throws IllegalStateException whatever the index, matching an element
        // count of 0.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null name fails the parameter check before the state exception is reached.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serialName.hashCode();
        // Combines exactly the two fields equals compares: kind's hash times 31 plus the name's
        // hash.
        return this.kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String toString() {
        // Built from the prefix, the serial name and a closing parenthesis; kind is left out.
        return ObjectFactory.appendChar(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveSerialDescriptor)) {
            return false;
        }
        PrimitiveSerialDescriptor primitiveSerialDescriptor = (PrimitiveSerialDescriptor) obj;
        return Intrinsics.areEqual(this.serialName, primitiveSerialDescriptor.serialName) && Intrinsics.areEqual(this.kind, primitiveSerialDescriptor.kind);
    }
}
