/*
 * Adapts the FieldWriter interface to a CodedOutput, mapping each protobuf field type onto the
 * CodedOutput primitive that encodes it. The constructor links the two both ways, and nested
 * groups are written back through that link. A ProtoWriter must therefore be constructed on a
 * CodedOutput before any group field is written to it.
 */
package com.torvavel.weather;

public final class ProtoWriter implements FieldWriter {
    public final CodedOutput output;

    public ProtoWriter(CodedOutput codedOutput) {
        NullChecks.checkNotNull(codedOutput, "output");
        this.output = codedOutput;
        // Registers this writer on the output. writeGroup reads it back so a nested schema writes
        // its fields through the same writer.
        codedOutput.writer = this;
    }


    @Override
    public final void writeBool(int i, boolean z) {
        this.output.writeBool(i, z);
    }

    @Override
    public final void writeBytes(int i, ByteString byteString) {
        this.output.writeBytes(i, byteString);
    }

    @Override
    public final void writeDouble(int i, double d) {
        CodedOutput codedOutput = this.output;
        codedOutput.getClass();
        // Doubles go out as their raw IEEE 754 bits in a 64-bit fixed field, and floats below do
        // the same in 32 bits.
        codedOutput.writeFixed64(i, java.lang.Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeEnum(int i, int i2) {
        // Enum values use the plain int32 encoding.
        this.output.writeInt32(i, i2);
    }

    @Override
    public final void writeFixed32(int i, int i2) {
        this.output.writeFixed32(i, i2);
    }

    @Override
    public final void writeFixed64(int i, long j) {
        this.output.writeFixed64(i, j);
    }

    @Override
    public final void writeFloat(int i, float f) {
        CodedOutput codedOutput = this.output;
        codedOutput.getClass();
        codedOutput.writeFixed32(i, java.lang.Float.floatToRawIntBits(f));
    }

    @Override
    public final void writeGroup(int i, Object obj, MessageSchema schema) {
        MessageLite messageLite = (MessageLite) obj;
        CodedOutput codedOutput = this.output;
        // Wire type 3 opens a group and wire type 4 closes it. Both tags carry the same field
        // number and surround the nested message's fields.
        codedOutput.writeTag(i, 3);
        schema.writeTo(messageLite, codedOutput.writer);
        codedOutput.writeTag(i, 4);
    }

    @Override
    public final void writeInt32(int i, int i2) {
        this.output.writeInt32(i, i2);
    }

    @Override
    public final void writeInt64(int i, long j) {
        // The signed long is passed to writeUInt64 unchanged, so a negative value is encoded by
        // its two's-complement bits.
        this.output.writeUInt64(i, j);
    }

    @Override
    public final void writeMessage(int i, Object obj, MessageSchema schema) {
        this.output.writeMessage(i, (MessageLite) obj, schema);
    }

    @Override
    public final void writeSFixed32(int i, int i2) {
        // Signed fixed fields reuse the unsigned fixed encoding, since the bit pattern is
        // identical.
        this.output.writeFixed32(i, i2);
    }

    @Override
    public final void writeSFixed64(int i, long j) {
        this.output.writeFixed64(i, j);
    }

    @Override
    public final void writeSInt32(int i, int i2) {
        // ZigZag maps signed to unsigned so that small negatives stay small. -1 gives (-1) ^ (-2)
        // = 1, 1 gives 0 ^ 2 = 2, and -2 gives 3.
        this.output.writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    @Override
    public final void writeSInt64(int i, long j) {
        // Same ZigZag mapping, using 64-bit shifts.
        this.output.writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    @Override
    public final void writeUInt32(int i, int i2) {
        this.output.writeUInt32(i, i2);
    }

    @Override
    public final void writeUInt64(int i, long j) {
        this.output.writeUInt64(i, j);
    }
}
