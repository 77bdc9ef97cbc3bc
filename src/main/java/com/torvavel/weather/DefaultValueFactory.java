package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/**
 * Each call wraps the image data serializer in a new SerializerHolder.
 */
public final class DefaultValueFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SerializerHolder<>(NewsData.imageData.imageDataSerializer.instance);
    }
}
