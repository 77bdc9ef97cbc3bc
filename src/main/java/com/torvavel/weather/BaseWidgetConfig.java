/*
 * Empty final subclass of HandlerExecutorBase that adds no members of its own.
 */
package com.torvavel.weather;

public final class BaseWidgetConfig extends HandlerExecutorBase {
}
