/*
 * Parcelable wrapper around an int bit set whose constructor normalizes the bits, so equality and
 * hashing compare normalized values and a value survives a parcel round trip unchanged.
 */
package com.torvavel.weather;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFlags implements Parcelable {
    /**
     * Reading goes back through the constructor, but the written value is already normalized, so
     * reading it again changes nothing.
     */
    public static final Parcelable.Creator<IntFlags> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new IntFlags(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new IntFlags[i];
        }
    };
    public final int flags;

    public IntFlags(int i) {
        // Bit 2 implies bit 1: 2 becomes 3, 6 becomes 7, while 4 and 1 stay as they are.
        this.flags = (i & 2) != 0 ? i | 1 : i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so any subclass-like instance never equals this one even with the
        // same flags.
        return obj != null && IntFlags.class == obj.getClass() && this.flags == ((IntFlags) obj).flags;
    }

    @Override
    public final int hashCode() {
        return this.flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.flags);
    }
}
