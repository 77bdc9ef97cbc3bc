/*
 * Generic callback type that is a ResultCallback of UnitObject and adds no methods.
 */
package com.torvavel.weather;

public interface ValueCallback2<V> extends ResultCallback<UnitObject> { }
