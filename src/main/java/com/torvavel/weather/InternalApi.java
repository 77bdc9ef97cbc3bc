package com.torvavel.weather;

/**
 * Marks a declaration that is public only for the app's own generated or helper code.
 */
public @interface InternalApi {
}
