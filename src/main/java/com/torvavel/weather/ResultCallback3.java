package com.torvavel.weather;

/**
 * Callback with a suspending-style execute and a plain publish.
 */
public interface ResultCallback3 {
    Object execute(Continuation2 continuation, Object obj);

    void publish(Object obj);
}
