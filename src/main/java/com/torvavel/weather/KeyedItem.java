/*
 * A flow tag that exposes a keyed producer and its content.
 */
package com.torvavel.weather;

public interface KeyedItem<T> extends Flow.Tag {
    ProducerWrapper<T> getKey();

    Content getContent();
}
