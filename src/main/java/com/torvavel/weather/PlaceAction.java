package com.torvavel.weather;

/** What happened to a saved place: it became the main place, was deleted, or was picked in the list. */
public enum PlaceAction {
    MAIN,
    DELETE,
    CLICK
}
