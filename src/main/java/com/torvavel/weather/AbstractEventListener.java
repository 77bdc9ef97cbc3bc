/*
 * Abstract base with no members that implements EventListenerHost.EventListener.
 */
package com.torvavel.weather;

public abstract class AbstractEventListener implements EventListenerHost.EventListener {}
