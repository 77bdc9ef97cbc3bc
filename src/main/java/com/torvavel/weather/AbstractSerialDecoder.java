/*
 * Gives a decoder base whose untyped reads fail unless a subclass overrides them. Subclasses must
 * supply readByte, readShort, readInt and readLong, and each decodeXxxElement method forwards to
 * the matching plain read, so an unsupported kind ends in a DecodingException. Nested and
 * structure lookups hand back this same object, so one decoder reads a whole tree of values. The
 * class also carries SQLite insert helpers built on getSql and bindValue, and a bitmap helper
 * built on decodeWithOptions.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSerialDecoder implements ValueReader, w5 {

    public AbstractSerialDecoder() {
        super();
    }

    @Override
    public boolean isVisible() {
        // throwUnsupportedType always throws, so the throw null after it is never reached; it only
        // meets Java's rule that a non-void method ends in a return or a throw. The same pair
        // recurs in getName, getScale, readChar, readFloat and readIntFor.
        throwUnsupportedType();
        throw null;
    }

    @Override
    public String getName() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public abstract byte readByte();

    @Override
    public double getScale() {
        throwUnsupportedType();
        throw null;
    }

    public Bitmap decodeBitmap(Serializable bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads full pixels at RGB_565, two bytes per pixel. The second decode
        // runs only if decodeWithOptions leaves inJustDecodeBounds set, and then decodes again at
        // sample size 1.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = this.decodeWithOptions(bytes, options);
        if (options.inJustDecodeBounds) {
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            bitmap = this.decodeWithOptions(bytes, options);
        }
        return bitmap;
    }

    @Override
    public char readChar() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public abstract int readInt();

    @Override
    public float readFloat() {
        throwUnsupportedType();
        throw null;
    }

    public void throwUnsupportedType() {
        // The message starts with the class reference of the concrete subclass, so the error names
        // the decoder that lacks the read.
        throw new DecodingException(ClassRefs.forClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public long decodeLongElement(ElementSchema descriptor, int index) {
        // Each typed element read uses the descriptor only for the null check, ignores the index,
        // and forwards to the plain reader. For example, decodeIntElement(d, 3) returns readInt(),
        // and decodeBooleanElement reaches isVisible, which throws unless a subclass overrides it.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return readLong();
    }

    @Override
    public String decodeStringElement(ElementSchema descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return getName();
    }

    @Override
    public double decodeDoubleElement(ElementSchema descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return getScale();
    }

    @Override
    public float decodeFloatElement(ElementSchema descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return readFloat();
    }

    @Override
    public char decodeCharElement(ArrayType descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return readChar();
    }

    @Override
    public short decodeShortElement(ArrayType descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return readShort();
    }

    @Override
    public int decodeIntElement(ElementSchema descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return readInt();
    }

    @Override
    public Object decodeSerializableElement(ElementSchema descriptor, int index, Deserializer deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return readAs(deserializer);
    }

    @Override
    public Object decodeNullableSerializableElement(ElementSchema descriptor, int index, Deserializer deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Gives null only when the target type is not nullable and isEnabled is false. isEnabled
        // is true here, so unless a subclass overrides it, every call reads the value through
        // readAs.
        return !deserializer.getDescriptor().isNullable() && !this.isEnabled() ? null : this.readAs(deserializer);
    }

    @Override
    public Object readAs(Deserializer deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public boolean decodeBooleanElement(ElementSchema descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.isVisible();
    }

    @Override
    public byte decodeByteElement(ArrayType descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.readByte();
    }

    @Override
    public ValueReader decodeNestedElement(ArrayType descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // withOption returns this, so a nested element is read by this same decoder.
        return this.withOption(descriptor.getElement(index));
    }

    @Override
    public ValueReader withOption(ElementSchema descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public int readIntFor(ElementSchema enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        this.throwUnsupportedType();
        throw null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public w5 resolveValue(ElementSchema descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void endStructure(ElementSchema descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    public abstract boolean canHandle(Source source);

    public abstract String getSql();

    @Override
    public abstract long readLong();

    public abstract Object readValue(ProducerWrapper query);

    public void insertOne(SQLiteConnection connection, Object params) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A null params writes nothing and prepares no statement.
        if (params == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(this.getSql());
        try {
            this.bindValue(statement, params);
            statement.execute();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AdLoader2.closeSafely(statement, throwable);
            }
        }
        AdLoader2.closeSafely(statement, null);
    }

    public void insertAll(SQLiteConnection connection, ArrayList paramsList) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // One prepared statement serves every row. Each non-null entry is bound, executed and
        // reset so it can be bound again, and null entries are skipped. An empty list prepares and
        // closes the statement without executing it.
        SQLiteStatement statement = connection.prepare(this.getSql());
        try {
            for (Object params : paramsList) {
                if (params == null) {
                    continue;
                }
                this.bindValue(statement, params);
                statement.execute();
                statement.reset();
            }
            UnitObject unit = UnitObject.INSTANCE;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AdLoader2.closeSafely(statement, throwable);
            }
        }
        AdLoader2.closeSafely(statement, null);
    }

    /**
     * Must bind every placeholder of getSql for one row; insertOne and insertAll call it once per
     * row.
     */
    public abstract void bindValue(SQLiteStatement stmt, Object params);

    public abstract List queryList(String sql, List params);

    public abstract Bitmap decodeWithOptions(Serializable input, BitmapFactory.Options options);

    @Override
    public abstract short readShort();

    public AbstractSerialDecoder(int i) {
    }
}
