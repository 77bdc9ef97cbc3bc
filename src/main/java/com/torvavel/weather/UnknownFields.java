/*
 * Holds protobuf-style fields as parallel arrays of tags and values, with count giving the number
 * of used slots. A set is either mutable, growing as storeField appends, or immutable like the
 * shared empty DEFAULT_INSTANCE. writeTo emits each entry through a ProtoWriter by wire type and
 * recurses into nested groups. getSerializedSize computes the byte count of that same layout and
 * caches it.
 */
package com.torvavel.weather;

import java.util.Arrays;

public final class UnknownFields {
    /**
     * Shared empty instance; because isMutable is false, storeField on it throws.
     */
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean isMutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize replaces it on first call.
     */
    public int memoizedSerializedSize = -1;

    public final void writeTo(Fs0 writer) {
        if (this.count == 0) {
            return;
        }
        int n = 0;
        int n2 = this.count;
        while (n < n2) {
            // The writer must be a ProtoWriter, since any other Fs0 fails this cast.
            ProtoWriter protoWriter = (ProtoWriter)writer;
            int n3 = this.tags[n];
            Object obj = this.values[n];
            // upper bits hold the field number, lower three the wire type
            int n4 = n3 >>> 3;
            // For example, tag 26 gives field 3 with wire type 2. Type 0 is a varint Long, 1 a
            // fixed 64-bit Long, 2 length-delimited RR bytes, 3 a nested group and 5 a fixed
            // 32-bit Integer; types 4, 6 and 7 throw.
            switch (n3 & 7) {
                case 0: {
                    long l = (Long)obj;
                    protoWriter.writeUInt64(n4, l);
                    break;
                }
                case 1: {
                    long l = (Long)obj;
                    protoWriter.writeSFixed64(n4, l);
                    break;
                }
                case 2: {
                    RR bytes = (RR)obj;
                    protoWriter.writeBytes(n4, bytes);
                    break;
                }
                case 3: {
                    c3 output = protoWriter.output;
                    // The nested set is framed by start-group and end-group markers for the same
                    // field number.
                    output.TuAGF(n4, 3);
                    UnknownFields group = (UnknownFields)obj;
                    group.writeTo(writer);
                    output.TuAGF(n4, 4);
                    break;
                }
                case 5: {
                    int n5 = (Integer)obj;
                    protoWriter.writeFixed32(n4, n5);
                    break;
                }
                default: {
                    throw new RuntimeException(Uy.KeS());
                }
            }
            ++n;
        }
    }

    public final void storeField(int n, Object object) {
        if (this.isMutable) {
            if (this.count == this.tags.length) {
                // Capacity grows by 8 while fewer than 4 entries are stored, otherwise by half: a
                // full 8 becomes 12, and 12 becomes 18.
                int n2 = this.count + (this.count < 4 ? 8 : this.count >> 1);
                this.tags = Arrays.copyOf(this.tags, n2);
                this.values = Arrays.copyOf(this.values, n2);
            }
            int[] tagArray = this.tags;
            int n3 = this.count;
            tagArray[n3] = n;
            this.values[n3] = object;
            this.count = n3 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields)object;
        // Equality depends on order: the same fields stored in a different order compare unequal.
        // Values must be non-null.
        if (this.count != other.count) {
            return false;
        }
        int[] tagArray = this.tags;
        int[] otherTags = other.tags;
        int n = 0;
        int n2 = this.count;
        while (n < n2) {
            if (tagArray[n] != otherTags[n]) {
                return false;
            }
            ++n;
        }
        Object[] valueArray = this.values;
        Object[] otherValues = other.values;
        n = this.count;
        for (int i = 0; i < n; ++i) {
            if (valueArray[i].equals(otherValues[i])) continue;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31. An empty set hashes as ((0+527)*31+17)*31+17 = 506991.
        int n = (this.count + 527) * 31;
        int[] tagArray = this.tags;
        int m = this.count;
        int i = 17;
        for (int j = 0; j < m; ++j) {
            i = i * 31 + tagArray[j];
        }
        n = (n + i) * 31;
        Object[] valueArray = this.values;
        m = this.count;
        int valuesHash = 17;
        for (int j = 0; j < m; ++j) {
            valuesHash = valuesHash * 31 + valueArray[j].hashCode();
        }
        return n + valuesHash;
    }

    public final int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        n = 0;
        for (int k = 0; k < this.count; ++k) {
            int m = this.tags[k];
            int m2 = m >>> 3;
            switch (m & 7) {
                case 0: {
                    n += c3.MB8R(m2, (Long)this.values[k]);
                    break;
                }
                case 1: {
                    n += c3.b(m2);
                    break;
                }
                case 2: {
                    n += c3.qar(m2, (RR)this.values[k]);
                    break;
                }
                case 3: {
                    // The group tag size is doubled to match the start and end markers that
                    // writeTo writes, then the nested set's own size is added.
                    n += c3.YkRu(m2) * 2;
                    n += ((UnknownFields)this.values[k]).getSerializedSize();
                    break;
                }
                case 5: {
                    n += c3.jH(m2);
                    break;
                }
                default: {
                    throw new IllegalStateException(Uy.KeS());
                }
            }
        }
        this.memoizedSerializedSize = n;
        return n;
    }

    /**
     * Stores the given arrays directly; count must not exceed their length.
     */
    public UnknownFields(int n, int[] tagArray, Object[] valueArray, boolean mutable) {
        this.count = n;
        this.tags = tagArray;
        this.values = valueArray;
        this.isMutable = mutable;
    }

    /**
     * Mutable set with room for 8 entries before storeField first grows the arrays.
     */
    public UnknownFields() {
        this(0, new int[8], new Object[8], true);
    }
}
