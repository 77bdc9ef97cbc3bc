package com.torvavel.weather;

import java.io.Serializable;
import java.util.List;

/**
 * Item with a title, a weight and a list of entries; compared by weight.
 */
public final class WeightedItem implements Comparable, Serializable {
    public double weight;

    public String title;

    public List<TropicalStormData> items;

    /**
     * Weights are compared numerically, so weights 2.0 and 1.5 do not compare as equal.
     */
    @Override
    public final int compareTo(Object other) {
        WeightedItem other2 = (WeightedItem) other;
        return Double.compare(this.weight, other2.weight);
    }
}
