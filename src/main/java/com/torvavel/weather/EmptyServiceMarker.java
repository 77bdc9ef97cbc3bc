/*
 * A MarkerType implementation with no state and only an empty constructor.
 */
package com.torvavel.weather;

public final class EmptyServiceMarker implements MarkerType {

    public EmptyServiceMarker() {
    }
}
