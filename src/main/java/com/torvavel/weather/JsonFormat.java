/*
 * Holds a configuration, a serializers module and a SchemaCache, and converts values to and from
 * JSON strings. Encoding borrows a 128-char array from a shared pool into a SerialOutput and runs
 * StreamSerializer over it. The array goes back to the pool whether encoding returns or throws.
 * Decoding runs a StreamDecoder over a string lexer, then checks that the lexer consumed the
 * input.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonFormat {

    /**
     * Shared instance built from the listed flags, the string settings "    " and "type", and
     * ProviderDefaults.DEFAULT as its module.
     */
    public static final Default DEFAULT = new Default(
            new ViewHolderConfig(
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    "    ",
                    false,
                    false,
                    "type",
                    false,
                    true), ProviderDefaults.DEFAULT);

    public static final class Default extends JsonFormat {
        public Default(ViewHolderConfig viewHolderConfig, Provider2 serializersModule) {
            super(viewHolderConfig, serializersModule);
        }
    }

    /**
     * Created once per instance and kept for the instance's lifetime.
     */
    public final SchemaCache stateHolder = new SchemaCache();

    public final ViewHolderConfig configuration;

    public final Provider2 serializersModule;

    public JsonFormat(ViewHolderConfig viewHolderConfig, Provider2 serializersModule) {
        this.configuration = viewHolderConfig;
        this.serializersModule = serializersModule;
    }

    public final String encodeToString(ValueSource2 serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        SerialOutput writer = new SerialOutput(0);
        CharArrayPool pool = FallbackProvider.INSTANCE;
        writer.array = pool.take(128);
        String result;
        try {
            StreamSerializer.encode(this, writer, (ValueSource2) serializer, value);
            // The string is taken before the array is released, because releasing returns it to
            // the shared pool.
            result = writer.toString();
        } catch (Throwable e) {
            // hand the borrowed buffer back before rethrowing
            CharArrayPool fallbackPool = FallbackProvider.INSTANCE;
            char[] buffer = (char[]) writer.array;
            Intrinsics.checkNotNullParameter(buffer, "array");
            fallbackPool.release(buffer);
            throw e;
        }
        char[] buffer = (char[]) writer.array;
        Intrinsics.checkNotNullParameter(buffer, "array");
        pool.release(buffer);
        return result;
    }

    public final <T> T decodeFromString(Deserializer<? extends T> deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        TextLexer lexer = new StringTextLexer(string);
        T t = (T) new StreamDecoder(this, 1, lexer, deserializer.getDescriptor(), null).decode(deserializer);
        // Runs only after decode returns, so the check applies to whatever input the value left
        // unread.
        lexer.ensureConsumed();
        return t;
    }
}
