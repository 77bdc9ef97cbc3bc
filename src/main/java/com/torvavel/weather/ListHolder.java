/*
 * Holds the given ArrayList by reference; the list is not copied.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;

    public ListHolder(ArrayList items) {
        this.items = items;
    }
}
