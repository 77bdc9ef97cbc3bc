/*
 * Holds one AlertTopNewsDao, given at construction, as a public final field.
 */
package com.torvavel.weather;

public final class ValueHolder {
    public final AlertTopNewsDao source;

    public ValueHolder(AlertTopNewsDao source) {
        this.source = source;
    }
}
