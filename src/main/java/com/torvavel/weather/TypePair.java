/*
 * Mutable ValueHolder holding two ParcelableIndex values; both fields start as null.
 */
package com.torvavel.weather;

public final class TypePair implements ValueHolder {
    public ParcelableIndex firstValue;
    public ParcelableIndex secondValue;
}
