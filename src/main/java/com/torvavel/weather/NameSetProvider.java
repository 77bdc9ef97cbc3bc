/*
 * Supplies a set of string names through a single getter.
 */
package com.torvavel.weather;

import java.util.Set;

public interface NameSetProvider {
    Set<String> getNames();
}
