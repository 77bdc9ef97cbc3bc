/*
 * Base serializer for collections whose elements share one element serializer; subclasses supply
 * size, iteration, and how a decoded element is stored in the builder.
 */
package com.torvavel.weather;

import java.util.Iterator;

public abstract class o3<Element, Collection, Builder> extends BaseCollectionSerializer<Element, Collection, Builder> {
    public final IndexedSource<Element> elementSerializer;

    public o3(IndexedSource<Element> indexedSource) {
        this.elementSerializer = indexedSource;
    }

    @Override
    public void append(w5 decoder, int i, Builder builder, boolean z) {
        // Decodes the element at index i with the shared serializer and no previous value, then
        // hands it to appendElement; the boolean flag is ignored.
        appendElement(i, builder, decoder.decodeElement(getDescriptor(), i, this.elementSerializer, null));
    }

    public abstract void appendElement(int i, Object obj, Object obj2);

    @Override
    public void serialize(Refreshable4 encoder, Collection collection) {
        int size = sizeOf(collection);
        ElementSchema descriptor = getDescriptor();
        // The collection is opened with its size up front, and finish must follow the last element
        // written.
        ValueSink composite = encoder.beginCollection(descriptor, size);
        Iterator<Element> iterator = iteratorOf(collection);
        // The loop counts to size instead of checking hasNext, so iteratorOf must yield at least
        // sizeOf elements.
        for (int i = 0; i < size; i++) {
            composite.writeTracked(getDescriptor(), i, this.elementSerializer, iterator.next());
        }
        composite.finish(descriptor);
    }
}
