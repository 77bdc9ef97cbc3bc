/*
 * Single-method contract for objects that supply a CharSequence.
 */
package com.torvavel.weather;

public interface CharSequenceProvider {
    CharSequence getCharSequence();
}
