package com.torvavel.weather;

/**
 * Combines value reading and decoding with access to state and navigator.
 */
public interface ScreenHost extends ValueReader, Decoder {
    JsonFormat getState();

    PolymorphicBase getNavigator();
}
