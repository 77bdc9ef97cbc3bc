/*
 * Abstract ConstraintDelta with a size field, contributing no known attributes.
 */
package com.torvavel.weather;

import java.util.HashSet;

public abstract class KeyCollector extends ConstraintDelta {
    public int size;

    @Override
    public final void collectKnownAttributes(HashSet<String> set) {
    }
}
