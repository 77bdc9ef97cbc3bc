/*
 * Final class with no state and only a public no-argument constructor.
 */
package com.torvavel.weather;

public final class EmptyHolder9 {

    public EmptyHolder9() {
    }
}
