package com.torvavel.weather;

/**
 * An event listener.
 */
public interface EventListener2 extends UiModifier.Element {

    /**
     * Handles the given event.
     *
     * @param event The event to handle
     */
    void onEvent(UiEvent event);
}
