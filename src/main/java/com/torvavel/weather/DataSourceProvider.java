/*
 * Supplies a MutableStore on request to whoever holds this provider.
 */
package com.torvavel.weather;

public interface DataSourceProvider {
    MutableStore get();
}
