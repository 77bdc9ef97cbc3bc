package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.PlaceManagerActivity;

/** Bus event: the place manager asks the main screen to locate; it closes once a place is found. */
public final class PlaceEventHandler {
    public final PlaceManagerActivity placeManager;

    public PlaceEventHandler(PlaceManagerActivity placeManager) {
        this.placeManager = placeManager;
    }
}
