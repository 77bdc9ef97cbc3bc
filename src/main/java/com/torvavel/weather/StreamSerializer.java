/*
 * Encodes a value to a JSON writer through the given serializer, choosing an indenting composer
 * when the format's pretty-print flag is set and a plain composer otherwise, then starting a
 * stream encoder at the top value.
 */
package com.torvavel.weather;

public final class StreamSerializer {
    public static final void encode(JsonFormat format, JsonWriter writer, ValueSource serializer, Object value) {
        NullChecks.checkParameter(format, "<this>");
        NullChecks.checkParameter(serializer, "serializer");
        JsonEncoder[] encoders = new JsonEncoder[IntEnums.values(4).length];
        Composer composer = format.config.prettyPrint ? new PrettyComposer(writer, format) : new Composer(writer);
        new JsonStreamEncoder(composer, format, 1, encoders).encodeValue(serializer, value);
    }
}
