package com.torvavel.weather;

import java.util.Iterator;

/**
 * Lazy: each iterator() call starts a fresh pass over source and reruns the transform on every
 * element.
 */
public final class MappedSequence<T, R> implements O80<R> {
    
    public final O80<T> source;
    public final yp<T, R> transform;
    
    public MappedSequence(O80<? extends T> sequence, yp<? super T, ? extends R> function1) {
        Py.EA(function1, "transformer");
        this.source = (O80<T>) sequence;
        this.transform = (yp<T, R>) function1;
    }
    
    @Override
    public final Iterator<R> iterator() {
        return new MappedIterator(this);
    }
}
