/*
 * Gson-bound holder for the boolean JSON fields "channel" and "normal", exposed through read-only
 * getters.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public class ChannelFlags {
   @SerializedName("channel")
   private boolean channel;
   @SerializedName("normal")
   private boolean normal;

   public final boolean getChannel() {
      return this.channel;
   }

   public final boolean getNormal() {
      return this.normal;
   }
}
