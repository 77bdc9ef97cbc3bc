/*
 * Defines a coroutine context element registered under the shared static KEY and carrying a fixed
 * name. The name is the same constant in every instance, so any two instances are equal and share
 * one hash code. toString renders it as CoroutineName(Room Invalidation Tracker Refresh).
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import java.util.Objects;

public final class InvalidationRefreshName extends AbstractContextElement {
    public static final Key KEY = new Key();
    public final String name = "Room Invalidation Tracker Refresh";

    public InvalidationRefreshName() {
        super(InvalidationRefreshName.KEY);
    }

    /**
     * Identity short-circuits; otherwise equality needs another InvalidationRefreshName whose name
     * is equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InvalidationRefreshName) {
                InvalidationRefreshName other = (InvalidationRefreshName) o;
                String thisName = this.name;
                String otherName = other.name;
                if (Objects.equals(thisName, otherName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CoroutineName");
        builder.append('(');
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }

    public static final class Key implements CoroutineContext.Key<InvalidationRefreshName> {
    }
}
