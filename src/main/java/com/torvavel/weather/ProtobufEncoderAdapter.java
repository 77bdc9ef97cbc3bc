/*
 * Adapts an ObjectEncoder call by casting the context to ObjectEncoderContext and passing both
 * values to ProtobufEncoder.Builder.oCUgn.
 */
package com.torvavel.weather;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtobufEncoderAdapter implements ObjectEncoder
{
    @Override
    public final void encode(Object value, Object context)
    {
        ProtobufEncoder.Builder.oCUgn(value, (ObjectEncoderContext) context);
    }
}
