/*
 * Abstract base whose serializer, named both by the annotation and by Companion.serializer(), is
 * the PolymorphicBaseSerializer singleton.
 */
package com.torvavel.weather;

@SerializableWith(with = PolymorphicBaseSerializer.class)
public abstract class PolymorphicBase {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ValueSource2<PolymorphicBase> serializer() {
            return PolymorphicBaseSerializer.INSTANCE;
        }
    }
}
