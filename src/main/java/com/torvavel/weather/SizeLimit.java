/*
 * Reports a size limit as a long value.
 */
package com.torvavel.weather;

public interface SizeLimit {
    long getLimit();
}
