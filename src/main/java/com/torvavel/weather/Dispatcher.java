package com.torvavel.weather;

public interface Dispatcher {
    /**
     * Implementations receive the block and the continuation it belongs to, and return a result
     * object.
     */
    Object dispatch(Mp block, ContinuationWrapper continuation);
}
