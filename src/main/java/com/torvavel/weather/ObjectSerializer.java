/*
 * Serializes a singleton object as an empty structure. Writing opens and closes a structure with
 * no elements, and reading checks that no element is present before returning the held instance.
 * The descriptor is built lazily once and shared by both paths.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectSerializer<T> implements ValueSource2<T> {
    public final Object descriptorLazy;
    public final UnitObject instance;

    public ObjectSerializer(UnitObject objectInstance) {
        Intrinsics.checkNotNullParameter(objectInstance, "objectInstance");
        this.instance = objectInstance;
        this.descriptorLazy = LazyKt.lazy(LazyMode.PUBLICATION, new DescriptorInitializer(this));
    }

    @Override
    public final T deserialize(ValueReader decoder) {
        ElementSchema descriptor = getDescriptor();
        Decoder dec = decoder.resolveValue(descriptor);
        // The decoder must report -1, end of structure, straight away; any element index means the
        // input carried fields and is rejected.
        int i = dec.decodeElementIndex(getDescriptor());
        if (i != -1) {
            throw new SerializationException(UiHelper.describeIndex(i, "Unexpected index "));
        }
        UnitObject unit = UnitObject.INSTANCE;
        dec.endStructure(descriptor);
        return (T) this.instance;
    }

    @Override
    public final ElementSchema getDescriptor() {
        return (ElementSchema) ((Lazy) this.descriptorLazy).getValue();
    }

    @Override
    public final void serialize(Refreshable4 encoder, T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.beginStructure(getDescriptor()).finish(getDescriptor());
    }
}
