/*
 * Parcelable pair of an activity result code and an optional Intent. It is written to a Parcel as
 * the code, then a presence flag, then the Intent only when present, and the Parcel constructor
 * reads them back in that same order.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {


        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }


        public ActivityResult[] newArray(int i) {
            return new ActivityResult[i];
        }
    };

    public final Intent data;
    public final int resultCode;

    public int describeContents() {
        return 0;
    }

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    // Shows -1 as RESULT_OK and 0 as RESULT_CANCELED, and any other code as its number, so code 5
    // prints resultCode=5.
    public String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{resultCode=");
        int i = this.resultCode;
        if (i == -1) {
            str = "RESULT_OK";
        } else if (i != 0) {
            str = String.valueOf(i);
        } else {
            str = "RESULT_CANCELED";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }


    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0/1 flag tells the reader whether an Intent follows, because a null Intent writes
        // nothing more.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }

    public ActivityResult(Parcel parcel) {
        // Argument order matters: the first readInt is the result code and the second is the
        // presence flag written by writeToParcel.
        this(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
    }
}
