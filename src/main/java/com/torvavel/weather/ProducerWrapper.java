/*
 * Concrete generic subclass of BaseProducer that only passes the given Function0 to its parent.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class ProducerWrapper<T> extends BaseProducer<T> {
    public ProducerWrapper(Function0 producer) {
        super(producer);
    }
}
