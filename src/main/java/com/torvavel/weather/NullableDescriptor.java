/*
 * Wraps a serial descriptor so that it reports nullable, while element queries, the kind and the
 * annotations pass through to the original. Only the serial name, the name set, isNullable,
 * toString, equals and hashCode are answered by the wrapper itself.
 */
package com.torvavel.weather;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialKind;

public final class NullableDescriptor implements ElementSchema, NameSetProvider {
    public final Set<String> elementNames;
    public final ElementSchema delegate;
    public final String nullableSerialName;

    public NullableDescriptor(ElementSchema original) {
        Checks.checkNotNullParameter(original, "original");
        this.delegate = original;
        // The name gains a trailing question mark; for example, a delegate named City becomes
        // City?.
        this.nullableSerialName = original.getSerialName() + '?';
        // The names are fetched once at construction, and every later getNames call returns this
        // same stored set.
        this.elementNames = SchemaNames.cachedNames(original);
    }

    @Override
    public final String getSerialName() {
        return this.nullableSerialName;
    }

    @Override
    public final Set<String> getNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        // Returns true regardless of what the delegate reports.
        return true;
    }

    @Override
    public final int getElementIndex(String name) {
        Checks.checkNotNullParameter(name, "name");
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final ElementSchema getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final int hashCode() {
        // Equal wrappers have equal delegates, so this hash stays consistent with equals. For
        // example, a delegate hash of 10 gives 310.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return this.delegate + "?";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal only when both are NullableDescriptor and their delegates compare
        // equal. A plain delegate of another type is not equal to its wrapper.
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        NullableDescriptor nullableDescriptor = (NullableDescriptor) obj;
        ElementSchema elementSchema = this.delegate;
        ElementSchema otherDelegate = nullableDescriptor.delegate;
        return Checks.areEqual(elementSchema, otherDelegate);
    }
}
