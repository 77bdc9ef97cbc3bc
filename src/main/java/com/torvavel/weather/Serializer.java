/*
 * Contract for reading and writing one stored value type through streams as suspending calls, with
 * a default value to fall back on.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    T getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation<? super T> continuation);

    Object writeTo(T t, OutputStream outputStream, Continuation<? super UnitObject> continuation) throws IOException;
}
