/*
 * Int state holder that can be written to and read from a Parcel. Only the current int travels:
 * writeToParcel writes it, and CREATOR reads it back into a new ParcelableIndex. The constructor
 * seeds the record chain inherited from IntStateBase.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class ParcelableIndex extends IntStateBase implements Parcelable {
    public static final Parcelable.Creator<ParcelableIndex> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableIndex(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ParcelableIndex[i];
        }
    };

    public ParcelableIndex(int i) {
        SnapshotManager current = ListenerRegistry2.current();
        IntStateBase.Record state = new IntStateBase.Record(current.nextId(), i);
        if (!(current instanceof RootSnapshot)) {
            // Outside RootSnapshot, a second record with id 1 and the same value follows the
            // first.
            state.next = new IntStateBase.Record(1, i);
        }
        firstRecord = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getIntValue());
    }
}
