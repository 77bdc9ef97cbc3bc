/*
 * Contract for adding ResourceEntry items and for checking, listing or removing them by string
 * key.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public interface ResourceRegistry {
    void add(ResourceEntry resourceEntry);

    ArrayList getEntries(String str);

    boolean hasKey(String str);

    boolean remove(String str);
}
