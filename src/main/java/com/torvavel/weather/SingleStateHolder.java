/*
 * Decoder bound to exactly one key, whose value lives in a state flow that starts at null.
 * canHandle accepts only that same key instance, and readValue calls Preconditions.fail for any
 * other key.
 */
package com.torvavel.weather;

public final class SingleStateHolder extends AbstractSerialDecoder {
    public final ProducerWrapper key;
    public final LazyValue stateFlow;

    public SingleStateHolder(ProducerWrapper key) {
        this.key = key;
        this.stateFlow = FlowFactory.createStateFlow(null);
    }

    @Override
    public final Object readValue(ProducerWrapper key) {
        // Keys are compared by reference, so an equal but distinct key still fails.
        if (key != this.key) {
            Preconditions.fail("Check failed.");
        }
        Object value = this.stateFlow.getValue();
        return value == null ? null : value;
    }

    @Override
    public final boolean canHandle(KeyRef<?> key) {
        return key == this.key;
    }
}
