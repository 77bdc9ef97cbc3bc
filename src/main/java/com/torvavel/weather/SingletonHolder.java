/*
 * Holds one shared Instance object; neither class has any other members.
 */
package com.torvavel.weather;

public final class SingletonHolder<R> {

    public static final Instance INSTANCE = new Instance<>();

    public static final class Instance<R> {
    }

}
