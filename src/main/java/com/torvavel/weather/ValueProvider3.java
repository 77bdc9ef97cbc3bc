/*
 * Single-method interface for anything that can hand out a Database.
 */
package com.torvavel.weather;

public interface ValueProvider3 {
    Database getSource();
}
