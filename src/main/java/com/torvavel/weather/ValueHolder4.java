/*
 * Immutable wrapper holding one ItemStore reference.
 */
package com.torvavel.weather;

public final class ValueHolder4 {
    public final ItemStore value;

    public ValueHolder4(ItemStore value) {
        this.value = value;
    }
}
