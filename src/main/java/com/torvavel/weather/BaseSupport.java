/*
 * Abstract type that adds no members of its own; subclasses get everything from FontFamilies.
 */
package com.torvavel.weather;

public abstract class BaseSupport extends FontFamilies {
}
