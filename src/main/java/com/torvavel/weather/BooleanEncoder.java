/*
 * Firebase value encoder for Boolean values. encode casts its value to Boolean and its context to
 * ValueEncoderContext, then hands both to JsonDataEncoderBuilder.oCUgn.
 */
package com.torvavel.weather;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj2, Object obj) throws IOException {
        JsonDataEncoderBuilder.oCUgn((Boolean) obj2, (ValueEncoderContext) obj);
    }
}
