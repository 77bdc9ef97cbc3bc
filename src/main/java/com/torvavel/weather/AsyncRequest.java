/*
 * Contract for a request that can be begun, paused and cleared, and queried for its state.
 */
package com.torvavel.weather;

public interface AsyncRequest {
    boolean isEquivalentTo(AsyncRequest other);

    boolean isCancelled();

    void clear();

    boolean isResourceSet();

    boolean isRunning();

    void pause();

    void begin();

    boolean isComplete();
}
