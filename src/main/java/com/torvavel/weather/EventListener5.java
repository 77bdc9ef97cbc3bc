/*
 * Callback contract receiving an int, an item-key lambda and an ElementModifier.
 */
package com.torvavel.weather;

public interface EventListener5 {
    void onEvent(int i, ItemRegistry.ItemKeyLambda itemKeyLambda, ElementModifier modifier);
}
