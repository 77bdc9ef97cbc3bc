package com.torvavel.weather;

/**
 * The kind of content a field holds, for autofill.
 */
public interface ContentType {
}
