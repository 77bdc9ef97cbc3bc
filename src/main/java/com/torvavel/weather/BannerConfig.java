/*
 * A mutable, serializable settings record for a single ad slot: ids, network, format, size,
 * refresh and interval values, priority and channel flags. `AdEventListener` reads `id`, `network`
 * and `priority` from it to key timestamps and counters.
 */
package com.torvavel.weather;

import java.io.Serializable;

public final class BannerConfig implements Serializable, Cloneable {
   public String id;
   public String adUnitId;
   public String network;
   public String format;
   public int width;
   public int height;
   public int refreshInterval;
   public boolean enabled;
   public String title;
   public String placement;
   public int priority;
   public String unitId;
   public String adId;
   public String placementId;
   public String placementKey;
   public String source;
   public String platform;
   public String sdkType;
   public String slotId;
   public String prefix;
   public String formatAlias;
   public String templateSize;
   public int type;
   public int adType;
   public int alternatePercent;
   public int interval;
   public int channelInterval;
   public boolean channelAd;

   public BannerConfig() {
      // A new config starts with format "banner" and every other field at its Java default.
      this.format = "banner";
   }

   @Override
   public final BannerConfig clone() {
      BannerConfig copy;
      try {
         copy = (BannerConfig)super.clone();
      } catch (CloneNotSupportedException e) {
         // If cloning is refused, the original instance is returned, so changes to the "copy" also
         // change the original.
         copy = this;
      }

      return copy;
   }
}
