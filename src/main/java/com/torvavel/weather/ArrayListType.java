/*
 * Type descriptor built on TypeBase from an element schema that reports
 * kotlin.collections.ArrayList as its class name.
 */
package com.torvavel.weather;

public final class ArrayListType extends TypeBase {
    public ArrayListType(final ElementSchema elementSchema0) {
        super(elementSchema0);
    }

    @Override
    public final String getClassName() {
        String value;
        value = "kotlin.collections.ArrayList";
        return value;
    }
}
