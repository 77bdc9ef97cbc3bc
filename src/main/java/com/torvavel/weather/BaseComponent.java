/*
 * Abstract base type with no members; subclasses share only this type.
 */
package com.torvavel.weather;

public abstract class BaseComponent {
}
