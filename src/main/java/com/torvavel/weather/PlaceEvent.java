package com.torvavel.weather;

/** Bus event from the place manager: a place in its list was acted on; position is its index there. */
public final class PlaceEvent {
    public final PlaceAction action;
    public int position;

    public PlaceEvent(PlaceAction action) {
        this.action = action;
    }
}
