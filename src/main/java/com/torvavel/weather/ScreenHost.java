/*
 * Decoder that also reads values and exposes a JsonFormat state and a navigator.
 */
package com.torvavel.weather;

import kotlinx.serialization.encoding.Decoder;

public interface ScreenHost extends ValueReader, Decoder {
    JsonFormat getState();

    PolymorphicBase getNavigator();
}
