/*
 * Holds one shared, initially empty HashSet as a static field.
 */
package com.torvavel.weather;

import java.util.HashSet;

public final class HashSetHolder {
    public static final HashSet EMPTY_SET = new HashSet();
}
