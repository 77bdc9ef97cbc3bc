/*
 * Plain mutable holder for current and first items, list, pending list and loading flag.
 */
package com.torvavel.weather;

public final class ItemState {
    public Item current;

    public Item first;

    public ItemList<Item> list;

    public ItemList<Item> pendingList;

    public boolean loading;
}
