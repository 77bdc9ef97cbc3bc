package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Maps a long to itself when the filter accepts it, otherwise to null. */
public final class ConditionalLongMapper extends Lambda implements Function2 {
    public final LongFilter filter;

    public ConditionalLongMapper(LongFilter filter) {
        // Arity two: the receiver scope first, then the value.
        super(2);
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        SequenceScope scope = (SequenceScope) receiver;
        // Any Number is accepted and narrowed to long before filtering.
        long longValue = ((Number) value).longValue();
        return LongFilters.matches(filter, longValue) ? Long.valueOf(longValue) : null;
    }
}
