/*
 * Immutable string pair; value is checked to be non-null at construction, while key is not
 * checked.
 */
package com.torvavel.weather;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }
}
