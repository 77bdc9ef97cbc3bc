/*
 * Shared singleton of HandlerExecutorBase that adds no members.
 */
package com.torvavel.weather;

public final class DefaultHolder3 extends HandlerExecutorBase {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
