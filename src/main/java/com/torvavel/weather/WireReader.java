package com.torvavel.weather;

import java.util.List;
import java.util.Map;

/**
 * Read contract for a tagged binary format: a caller reads the current field's tag or number, then
 * calls the reader matching the field's type, or skipField to pass over it. Scalar reads return
 * the value, list reads append to a caller-supplied list, and message and map reads take a schema
 * and an extension registry.
 */
public interface WireReader {
    @Deprecated
    <T> T parseMessageDeprecated(f70<T> schema, Ij extensionRegistry);

    <T> void readMessageList(List<T> target, f70<T> schema,
                                    Ij extensionRegistry);

    /**
     * Deprecated forms sit beside readMessage and readMessageList, which take the same schema and
     * registry arguments.
     */
    @Deprecated
    <T> void readGroupListDeprecated(List<T> target, f70<T> schema,
                                            Ij extensionRegistry);

    <T> T readMessage(f70<T> schema, Ij extensionRegistry);

    int getFieldNumber();

    int getTag();

    <K, V> void readMap(Map<K, V> target, MapEntryCodec.Metadata<K, V> mapSchema,
                               Ij extensionRegistry);

    boolean readBool();

    /**
     * Each list form fills the given list instead of returning a new one.
     */
    void readBoolList(List<Boolean> target);

    RR readBytes();

    void readBytesList(List<RR> target);

    double readDouble();

    void readDoubleList(List<Double> target);

    int readEnum();

    void readEnumList(List<Integer> target);

    int readFixed32();

    void readFixed32List(List<Integer> target);

    long readFixed64();

    void readFixed64List(List<Long> target);

    float readFloat();

    void readFloatList(List<Float> target);

    int readInt32();

    void readInt32List(List<Integer> target);

    long readInt64();

    void readInt64List(List<Long> target);

    int readSFixed32();

    void readSFixed32List(List<Integer> target);

    long readSFixed64();

    void readSFixed64List(List<Long> target);

    int readSInt32();

    void readSInt32List(List<Integer> target);

    long readSInt64();

    void readSInt64List(List<Long> target);

    String readString();

    void readStringList(List<String> target);

    String readStringRequireUtf8();

    void readStringListRequireUtf8(List<String> target);

    int readUInt32();

    void readUInt32List(List<Integer> target);

    long readUInt64();

    void readUInt64List(List<Long> target);

    /**
     * skipField is the only method declared to throw Uy, so callers handle that checked exception
     * only here.
     */
    boolean skipField() throws Uy;
}
