/*
 * Sets out the per-type operations on messages: create, merge from a reader, copy fields, test
 * fields, size, write, check initialization and make immutable. Some methods take a MutableStore
 * or SerializableMessage instead of T.
 */
package com.torvavel.weather;

public interface MessageSchema<T> {

    void mergeFrom(
            T message,
            WireReader reader,
            ExtensionRegistryLite extensionRegistry);

    void copyFields(
            MutableStore source,
            MutableStore target);

    boolean containsField(
            MutableStore store,
            Object field);

    int getSerializedSize(
            SerializableMessage message);

    boolean isInitialized(
            T message);

    void makeImmutable(
            T message);

    T newInstance();

    int getUnknownSize(
            MutableStore store);

    void writeTo(
            T message,
            MessageWriter writer);
}
