/*
 * Immutable value holding a bid request's placement id, buyer token map and requested ad count,
 * with field-based equals and hashCode and a readable toString.
 */
package com.torvavel.weather;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingRequest {
    @NonNull
    public final String placementId;
    @NonNull
    public final Map<String, String> buyerTokens;
    public final int adNum;

   /**
    * A null placementId or buyerTokens is rejected by the Intrinsics checks, which name the
    * parameter. The map reference is stored as passed, with no copy made here.
    */
   public BiddingRequest(@NonNull String placementId, @NonNull Map buyerTokens, int adNum) {
      Intrinsics.checkNotNullParameter(placementId, "placementId");
      Intrinsics.checkNotNullParameter(buyerTokens, "buyerTokens");
      this.placementId = placementId;
      this.buyerTokens = buyerTokens;
      this.adNum = adNum;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiddingRequest)) {
         return false;
      } else {
         BiddingRequest placementId = (BiddingRequest)other;
         if (!Intrinsics.areEqual(this.placementId, placementId.placementId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buyerTokens, placementId.buyerTokens)) {
            return false;
         } else if (!Intrinsics.areEqual(null, (Object)null)) {
            return false;
         } else if (this.adNum != placementId.adNum) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.placementId.hashCode();
      int tokensHash = this.buyerTokens.hashCode();
      // The terms follow toString's field order: placementId, buyerTokens, a constant 0 where ifa
      // prints null, adNum, then 1237 (Boolean.hashCode(false)) where test prints false.
      result = (result * 31 + tokensHash) * 31 + 0;
      result = (result * 31 + this.adNum) * 31 + 1237;
      return result;
   }

   @Override
   @NonNull
   public final String toString() {
      // ifa and test are not stored; toString always prints them as null and false, under the
      // label BiddingReq.
      StringBuilder builder = new StringBuilder("BiddingReq(placementId=");
      builder.append(this.placementId);
      builder.append(", buyerTokens=");
      builder.append(this.buyerTokens);
      builder.append(", ifa=");
      builder.append((String)null);
      builder.append(", adNum=");
      builder.append(this.adNum);
      builder.append(", test=");
      builder.append(false);
      builder.append(')');
      return builder.toString();
   }
}
