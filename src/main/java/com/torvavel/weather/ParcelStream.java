/*
 * Parcel-backed Sn0 that reads and writes values in tagged sections. A writer opens each section
 * with v(key), which first closes the previous section by back-filling its length and then writes
 * a zero length placeholder and the key. A reader calls ju2Q(tag), which jumps from header to
 * header using those lengths. position, dataEnd and currentTag track the read cursor, while
 * currentKey and positionByKey track the section being written. oCUgn returns a nested stream over
 * the same Parcel, starting at the current position.
 */
package com.torvavel.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelStream extends Sn0 {
    public final int dataEnd;
    public final int dataStart;
    public final String indent;
    /**
     * Absolute Parcel offset of the next unread section header; ju2Q advances it by each section's
     * length.
     */
    public int position;
    public final SparseIntArray positionByKey = new SparseIntArray();
    /**
     * -1 means no section is open yet, so the first writeSectionLength call does nothing.
     */
    public int currentKey = -1;
    /**
     * -1 until ju2Q reads its first header.
     */
    public int currentTag = -1;
    public final Parcel parcel;

    public ParcelStream(Parcel parcel, int i, int i2, String str, rPHre<String, Method> rphre,
            rPHre<String, Method> rphre2, rPHre<String, Class> rphre3) {
        super(rphre, rphre2, rphre3);
        this.parcel = parcel;
        this.dataStart = i;
        this.dataEnd = i2;
        this.position = i;
        this.indent = str;
    }

    public ParcelStream(Parcel parcel) {
        // Covers the Parcel from its current data position up to its data size, with an empty
        // indent and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new rPHre<String, Method>(),
                new rPHre<String, Method>(), new rPHre<String, Class>());
    }

    @Override // com.torvavel.weather.Sn0
    public final CharSequence G5D() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override // com.torvavel.weather.Sn0
    public final boolean EA() {
        // Any nonzero int reads as true, which matches the 1 or 0 that Azx writes.
        return this.parcel.readInt() != 0;
    }

    @Override // com.torvavel.weather.Sn0
    public final byte[] oeTm() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // The -1 that CwFC writes for a null array comes back as null, and so does any other
        // negative length.
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override // com.torvavel.weather.Sn0
    public final String pYome() {
        return this.parcel.readString();
    }

    @Override // com.torvavel.weather.Sn0
    public final void CwFC(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
        } else {
            parcel.writeInt(-1);
        }
    }

    // Goes back to the start of the open section and fills in its length.
    public final void writeSectionLength() {
        int i = this.currentKey;
        if (i >= 0) {
            int i2 = this.positionByKey.get(i);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            // Example: a section opened at offset 40 with data now at offset 72 gets 32 written at
            // offset 40, and then the cursor returns to 72. The length includes the section's own
            // 8-byte header.
            parcel.setDataPosition(i2);
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override // com.torvavel.weather.Sn0
    public final void v(int key) {
        writeSectionLength();
        this.currentKey = key;
        this.positionByKey.put(key, this.parcel.dataPosition());
        // The 0 is the length placeholder that the next writeSectionLength overwrites.
        // writeSectionLength must therefore run once more after the last section, or that
        // section's length stays 0.
        b(0);
        b(key);
    }

    @Override // com.torvavel.weather.Sn0
    public final int v8nJV() {
        return this.parcel.readInt();
    }

    @Override // com.torvavel.weather.Sn0
    public final void b(int i) {
        this.parcel.writeInt(i);
    }

    @Override // com.torvavel.weather.Sn0
    public final void Azx(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override // com.torvavel.weather.Sn0
    public final void OdMlO(String str) {
        this.parcel.writeString(str);
    }

    @Override // com.torvavel.weather.Sn0
    public final void z9CU(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // com.torvavel.weather.Sn0
    public final void jH(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // com.torvavel.weather.Sn0
    public final ParcelStream oCUgn() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // A stream that hasn't read past its start gives the nested stream this stream's dataEnd
        // as its limit. Otherwise the nested stream ends where this stream's next section begins.
        if (i == this.dataStart) {
            i = this.dataEnd;
        }
        // The nested stream shares this Parcel and the inherited caches, and its indent is two
        // spaces deeper.
        return new ParcelStream(parcel, dataPosition, i, EventTracker.appendTwo(new StringBuilder(), this.indent, "  "), oCUgn, KeS, HDYaa);
    }

    @Override // com.torvavel.weather.Sn0
    public final <T extends Parcelable> T fXLg() {
        ClassLoader classLoader = ParcelStream.class.getClassLoader();
        return this.parcel.readParcelable(classLoader);
    }

    // Skips section by section until the wanted tag is found or a larger tag shows it is absent.
    @Override // com.torvavel.weather.Sn0
    public final boolean ju2Q(int i) {
        while (this.position < this.dataEnd) {
            int i2 = this.currentTag;
            if (i2 == i) {
                return true;
            }
            // Compares the decimal strings of the two tags; for example, with current tag 7 and
            // wanted tag 5, "7" sorts after "5" and the method returns false without reading
            // further.
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int i3 = this.position;
            Parcel parcel = this.parcel;
            // Reads the header at position (length, then tag) and moves position past the whole
            // section, header included.
            parcel.setDataPosition(i3);
            int readInt = parcel.readInt();
            this.currentTag = parcel.readInt();
            this.position += readInt;
        }
        // When the data runs out, the result depends only on the last tag read.
        return this.currentTag == i;
    }
}
