/*
 * Extends MeasureContext with a lookup that returns MeasurableItem lists for an int and a long.
 */
package com.torvavel.weather;

import java.util.List;

public interface ItemQuerySource extends MeasureContext {
    List<MeasurableItem> getItemsInRange(int i, long j);
}
