/*
 * Supplies a Resource, and declares a nested interface for objects that can be released.
 */
package com.torvavel.weather;

public interface ResourceProvider2 {

    interface Releasable {
        void release();
    }

    Resource getResource();
}
