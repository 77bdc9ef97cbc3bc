/*
 * Parcelable holding a list of strings and a list of typed items. The constructor reads the two
 * lists in the same order writeToParcel writes them: strings first, then items. Changing one order
 * without the other breaks the round trip.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint({"BanParcelableUsage"})
public final class ParcelPayload implements Parcelable {
   public static final Parcelable.Creator<ParcelPayload> CREATOR = new Parcelable.Creator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new ParcelPayload(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         return new ParcelPayload[size];
      }
   };
   public final ArrayList strings;
   public final ArrayList items;

   public ParcelPayload(Parcel parcel) {
      this.strings = parcel.createStringArrayList();
      // Items are restored with androidx.fragment.app.KeS.CREATOR, so every element written must
      // be of that parcelable type.
      this.items = parcel.createTypedArrayList(androidx.fragment.app.KeS.CREATOR);
   }

   @Override
   public final int describeContents() {
      // Returns 0 because no special contents such as file descriptors are reported.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeStringList(this.strings);
      dest.writeTypedList(this.items);
   }
}
