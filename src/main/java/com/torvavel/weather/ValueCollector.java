/*
 * Flow collector that writes an emitted value into a ValueHolder3 and aborts, so only the first
 * emission is kept. If the holder is left unchanged, the flow emitted nothing.
 */
package com.torvavel.weather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ValueCollector implements FlowCollector<Object> {
    public final ValueHolder3 holder;

    public ValueCollector(ValueHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        this.holder.value = value;
        // Stores the value, then stops the collection.
        throw new AbortFlowException(this);
    }
}
