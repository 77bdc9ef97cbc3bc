/*
 * Request builder that adds only equality: it equals another TranscodeRequestBuilder when the base
 * fields match, and every instance shares one hash code.
 */
package com.torvavel.weather;

public final class TranscodeRequestBuilder<TranscodeType>
extends BaseRequestBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object object) {
        return object instanceof TranscodeRequestBuilder && super.equals(object);
    }

    @Override
    public final int hashCode() {
        return TransitionKey.INSTANCE.hashCode();
    }
}
