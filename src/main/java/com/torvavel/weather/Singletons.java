/*
 * Interface whose nested class exposes one shared SingletonImpl constructed with 0.
 */
package com.torvavel.weather;

public interface Singletons {

    public final class Instances {
        public static final SingletonImpl defaultInstance = new SingletonImpl(0);
    }
}
