/*
 * Adapts UnknownFieldSetLite to the UnknownFieldSchema operations. Each add method packs the field
 * number and the protobuf wire type into one tag and stores the value under it. The get and set
 * methods read or replace a message's unknownFields field, and mergeFrom concatenates two sets.
 * Output goes two ways: writeToWriter uses the set's own encoding, while writeTo and
 * computeSerializedSize use the message-set item layout, with the size cached on the set.
 */
package com.torvavel.weather;

import java.util.Arrays;

public final class UnknownFieldSetSchema extends UnknownFieldSchema {
    /**
     * The tag shifts the field number past the three wire-type bits and adds type 5 (fixed32), so
     * field 4 gives 4 << 3 | 5 = 37.
     */
    @Override
    public final void addFixed32(Object object, int fieldNumber, int value) {
        ((UnknownFieldSetLite) object).storeField(fieldNumber << 3 | 5, Integer.valueOf(value));
    }

    /**
     * Wire type 1 (fixed64): field 2 gives tag 17, and the long is boxed.
     */
    @Override
    public final void addFixed64(Object object, int fieldNumber, long value) {
        ((UnknownFieldSetLite) object).storeField(fieldNumber << 3 | 1, Long.valueOf(value));
    }

    /**
     * Wire type 3 marks a start group; the value must be an UnknownFieldSetLite holding the
     * group's fields, or the cast fails.
     */
    @Override
    public final void addGroup(Object object, int fieldNumber, Object value) {
        ((UnknownFieldSetLite) object).storeField(fieldNumber << 3 | 3, (UnknownFieldSetLite) value);
    }

    /**
     * Wire type 2 (length-delimited): field 1 gives tag 10.
     */
    @Override
    public final void addLengthDelimited(Object object, int fieldNumber, ByteString value) {
        ((UnknownFieldSetLite) object).storeField((fieldNumber << 3) | 2, value);
    }

    /**
     * A varint is wire type 0, so the tag is the bare shift: field 3 gives 24.
     */
    @Override
    public final void addVarint(Object object, int fieldNumber, long value) {
        ((UnknownFieldSetLite) object).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    /**
     * Returns the message's set as it is, which may be the shared default instance; nothing is
     * allocated here.
     */
    @Override
    public final UnknownFieldSetLite getFromMessage(Object message) {
        return ((MutableStore) message).unknownFields;
    }

    /**
     * Copy-on-write: a message still pointing at the shared default gets its own fresh set stored
     * back before it is returned, so writes through this result never reach the default.
     */
    @Override
    public final UnknownFieldSetLite getMutableUnknownFields(Object message) {
        MutableStore generatedMessageLite = (MutableStore) message;
        UnknownFieldSetLite unknownFields = generatedMessageLite.unknownFields;
        if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            unknownFields = new UnknownFieldSetLite();
            generatedMessageLite.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    @Override
    public final int getSerializedSize(Object unknowns) {
        return ((UnknownFieldSetLite) unknowns).getSerializedSize();
    }

    /**
     * Takes a message rather than a set, and clears the mutable flag on that message's unknown
     * fields.
     */
    @Override
    public final void makeImmutable(Object unknowns) {
        ((MutableStore) unknowns).unknownFields.isMutable = false;
    }

    /**
     * Source entries come first, then dest entries, in a new set; if dest equals the default
     * instance, source is returned as it is.
     */
    @Override
    public final UnknownFieldSetLite mergeFrom(Object source, Object dest) {
        UnknownFieldSetLite source2 = (UnknownFieldSetLite) source;
        UnknownFieldSetLite dest2 = (UnknownFieldSetLite) dest;
        if (!dest2.equals(UnknownFieldSetLite.DEFAULT_INSTANCE)) {
            // Arrays.copyOf allocates new arrays, so neither input is modified; for example,
            // source count 2 and dest count 3 give length 5, with dest copied into slots 2 to 4.
            int[] newTags = Arrays.copyOf(source2.tags, source2.count + dest2.count);
            System.arraycopy(dest2.tags, 0, newTags, source2.count, dest2.count);
            Object[] newObjects = Arrays.copyOf(source2.values, source2.count + dest2.count);
            System.arraycopy(dest2.values, 0, newObjects, source2.count, dest2.count);
            source2 = new UnknownFieldSetLite(source2.count + dest2.count, newTags, newObjects, true);
        }
        return source2;
    }

    @Override
    public final UnknownFieldSetLite newUnknownFields() {
        return new UnknownFieldSetLite();
    }

    /**
     * Replaces the message's unknown fields with the given set, the same as setToMessage but with
     * the message typed as Object.
     */
    @Override
    public final void setFromBuilder(Object message, Object limitedReader) {
        ((MutableStore) message).unknownFields = (UnknownFieldSetLite) limitedReader;
    }

    @Override
    public final void setToMessage(MutableStore message, Object fields) {
        message.unknownFields = (UnknownFieldSetLite) fields;
    }

    /**
     * Clears the flag in place and returns the same object; no copy is made.
     */
    @Override
    public final UnknownFieldSetLite toImmutable(Object values) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) values;
        fields.isMutable = false;
        return fields;
    }

    @Override
    public final void writeTo(Object fieldSet, FieldWriter writer) {
        UnknownFieldSetLite fieldSet2 = (UnknownFieldSetLite) fieldSet;
        for (int i = 0; i < fieldSet2.count; i++) {
            // The unsigned shift drops the wire-type bits, so tag 37 gives field number 4.
            int fieldNumber = fieldSet2.tags[i] >>> 3;
            Object value = fieldSet2.values[i];
            ProtoWriter writer2 = (ProtoWriter) writer;
            // Written as a message-set item, as computeSerializedSize counts it: a group under
            // field 1 holding the type id as field 2 and the value as field 3.
            writer2.output.writeTag(1, 3);
            writer2.output.writeUInt32(2, fieldNumber);
            // ByteString values are written as bytes, and any other value is cast to Message.
            if (value instanceof ByteString) {
                writer2.output.writeBytes(3, (ByteString) value);
            } else {
                writer2.output.writeMessage(3, (Message) value);
            }
            writer2.output.writeTag(1, 4);
        }
    }

    /**
     * Delegates to the set's own writeTo, which does not use the message-set layout of writeTo
     * above.
     */
    @Override
    public final void writeToWriter(Object o, FieldWriter fieldWriter) {
        ((UnknownFieldSetLite) o).writeTo(fieldWriter);
    }

    @Override
    public final int computeSerializedSize(Object message) {
        UnknownFieldSetLite fieldSet = (UnknownFieldSetLite) message;
        // A value of -1 means not yet computed; any other value is the cached size and is returned
        // at once.
        int serialized = fieldSet.memoizedSerializedSize;
        if (serialized != -1) {
            return serialized;
        }
        int result = 0;
        for (int i = 0; i < fieldSet.count; i++) {
            int fieldNumber = fieldSet.tags[i] >>> 3;
            ByteString bes = (ByteString) fieldSet.values[i];
            int tagSize = OutputSink.computeTagSize(1);
            // Each entry counts the start and end tags of field 1 (one byte each for field 1, so 2
            // bytes), the type id as a uint32 under field 2, and the value sized as a ByteString
            // under field 3.
            result += (tagSize + tagSize) + OutputSink.computeUInt32Size(2, fieldNumber) + OutputSink.computeBytesSize(3, bes);
        }
        fieldSet.memoizedSerializedSize = result;
        return result;
    }
}
