/*
 * Holds a mutable list of Item objects that starts empty and is exposed directly as a field.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class ItemContainer {
    public final ArrayList<Item> items = new ArrayList<>();
}
