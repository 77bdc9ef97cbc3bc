/*
 * Lets an inner serializer carry null values. serialize writes a not-null marker and then the
 * value, or writes an explicit null. deserialize calls the inner serializer only when the decoder
 * reports isEnabled, and otherwise returns null. Two wrappers are equal when their inner
 * serializers are equal.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer<T> implements ValueSource2<T> {
    public final NullableDescriptor descriptor;
    public final ValueSource2<T> valueSerializer;

    public NullableSerializer(ValueSource2<T> valueSerializer) {
        this.valueSerializer = valueSerializer;
        // The nullable descriptor is built once from the inner serializer's descriptor and reused
        // on every getDescriptor call.
        this.descriptor = new NullableDescriptor(valueSerializer.getDescriptor());
    }

    @Override
    public final T deserialize(ValueReader decoder) {
        if (decoder.isEnabled()) {
            return (T) decoder.readAs((Deserializer) this.valueSerializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match plus equality of the wrapped serializers is required, consistent
        // with hashCode using only valueSerializer.
        return obj != null && NullableSerializer.class == obj.getClass() && Intrinsics.areEqual(this.valueSerializer, ((NullableSerializer) obj).valueSerializer);
    }

    @Override
    public final ElementSchema getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.valueSerializer.hashCode();
    }

    @Override
    public final void serialize(Refreshable4 encoder, T t) {
        if (t != null) {
            // The marker comes first, then the value goes through the inner serializer; a null
            // value writes only the null marker.
            encoder.markNotNull();
            encoder.encodeValue((ValueSource2) this.valueSerializer, t);
            return;
        }
        encoder.encodeNull();
    }
}
