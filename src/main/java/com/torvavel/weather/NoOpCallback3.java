/*
 * An empty CallbackContract implementation that adds no behaviour of its own.
 */
package com.torvavel.weather;

public final class NoOpCallback3 implements CallbackContract {
}
