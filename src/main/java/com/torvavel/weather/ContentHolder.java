package com.torvavel.weather;

/**
 * Holds one NewsAlertDao by final reference. The model itself is not copied.
 */
public final class ContentHolder {
   public final NewsAlertDao content;

   public ContentHolder(NewsAlertDao content) {
      this.content = content;
   }
}
