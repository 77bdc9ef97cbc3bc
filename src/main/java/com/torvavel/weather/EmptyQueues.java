/*
 * Creates QueueImpl instances; newEmptyQueue passes null to the QueueImpl constructor.
 */
package com.torvavel.weather;

public final class EmptyQueues {
    public static final int EMPTY = 0;

    static {
        new QueueImpl<>(0);
    }

    public static final <E> QueueImpl<E> newEmptyQueue() {
        return new QueueImpl<>(null);
    }
}
