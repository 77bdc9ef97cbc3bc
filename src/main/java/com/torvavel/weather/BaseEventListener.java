/*
 * Abstract base that joins the Flow.Callback class with the FlowEventListener interface and
 * declares no members of its own.
 */
package com.torvavel.weather;

public abstract class BaseEventListener extends Flow.Callback implements FlowEventListener {
}
