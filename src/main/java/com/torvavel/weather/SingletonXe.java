/*
 * Single shared instance of a HandlerExecutorBase subclass that adds nothing else.
 */
package com.torvavel.weather;

public final class SingletonXe extends HandlerExecutorBase {
 public static final SingletonXe INSTANCE = new SingletonXe ();

}
