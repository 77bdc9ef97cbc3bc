/*
 * Function0 that builds a new object on each invoke, chosen by kind: 0 gives a StateStore, 1 a
 * StateCache, 2 a list-of-strings serializer, and any other value a NewsData list serializer.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ObjectFactory2 implements Function0 {
    public final int kind;

    public ObjectFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StateStore();
            case 1:
                return new StateCache();
            case 2:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            default:
                // Negative kinds and kinds above 2 also land here.
                return new ArrayListSerializer<>(NewsData.SerializerImpl.INSTANCE);
        }
    }
}
