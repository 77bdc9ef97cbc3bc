/*
 * A predicate for catalog entries: accept returns true for each entry the filter keeps.
 */
package com.torvavel.weather;

public interface ItemFilter {
    boolean accept(ItemCatalog.Entry item);
}
