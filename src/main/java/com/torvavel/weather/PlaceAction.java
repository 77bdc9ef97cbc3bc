package com.torvavel.weather;

/** What happened to a saved place: it became the main place, was deleted, was picked in the list, or was added. */
public enum PlaceAction {
    MAIN,
    DELETE,
    CLICK,
    ADD,
    SWAP
}
