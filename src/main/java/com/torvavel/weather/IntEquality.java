/*
 * Holds a static helper that compares two ints with ==.
 */
package com.torvavel.weather;

public final class IntEquality
{
    /**
     * A primitive comparison, so no boxing or null handling is involved.
     */
    public static final boolean areEqual(int first, int second)
    {
        return first == second;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o instanceof IntEquality)
        {
            IntEquality other = (IntEquality) o;
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }

    @Override
    public final String toString()
    {
        throw null;
    }
}
