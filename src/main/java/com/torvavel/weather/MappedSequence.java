/*
 * Pairs a source sequence with a transform without copying elements; each iterator() call builds a
 * new MappedIterator, so the transform runs again on every pass and only as elements are read.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class MappedSequence<T, R> implements O80<R> {
    
    public final O80<T> source;
    public final Function1<T, R> transform;
    
    public MappedSequence(O80<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        Intrinsics.checkNotNullParameter(function1, "transformer");
        this.source = (O80<T>) sequence;
        this.transform = (Function1<T, R>) function1;
    }
    
    @Override
    public final Iterator<R> iterator() {
        return new MappedIterator(this);
    }
}
