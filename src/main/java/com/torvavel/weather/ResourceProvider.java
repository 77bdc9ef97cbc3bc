/*
 * Declares lookups that resolve a string to a theme or a font.
 */
package com.torvavel.weather;

public interface ResourceProvider {

    UnitObject lookupTheme(String placeableParam);

    FontFamily lookupFont(String placeableParam);
}
