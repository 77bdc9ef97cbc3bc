/*
 * Lazily maps a MappedSequence: hasNext defers to the source iterator, and each next pulls one
 * source element and runs it through the owner's transform; removal is rejected.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class MappedIterator implements Iterator, Iterable_Marker {
    
    public final Iterator iterator;
    public final MappedSequence owner;
    
    public MappedIterator(MappedSequence mappedSequence) {
        this.owner = mappedSequence;
        // The source iterator is taken once here, so each MappedIterator walks the source on its
        // own.
        this.iterator = mappedSequence.source.iterator();
    }
    
    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }
    
    @Override
    public final Object next() {
        return ((Function1) this.owner.transform).invoke(this.iterator.next());
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
