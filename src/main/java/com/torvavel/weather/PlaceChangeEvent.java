package com.torvavel.weather;

/** Bus event: a saved place changed (see {@link PlaceAction}); index is the place's position in the saved list. */
public final class PlaceChangeEvent {
    public final CityProvider place;
    public final PlaceAction action;
    public int index;
    public int fromIndex;
    public int toIndex;

    public PlaceChangeEvent(CityProvider place, PlaceAction action) {
        this.place = place;
        this.action = action;
    }
}
