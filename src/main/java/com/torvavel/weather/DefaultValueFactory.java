package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Each call wraps the image data serializer in a new ArrayListSerializer.
 */
public final class DefaultValueFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer<>(NewsData.ImageData.ImageDataSerializer.INSTANCE);
    }
}
