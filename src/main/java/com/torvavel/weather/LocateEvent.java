package com.torvavel.weather;

/** Bus event: locating found the place now shown as the current location. */
public final class LocateEvent {
    public final CityProvider place;

    public LocateEvent(CityProvider place) {
        this.place = place;
    }
}
