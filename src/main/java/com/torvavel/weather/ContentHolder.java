package com.torvavel.weather;

/**
 * Holds one ContentModel by final reference. The model itself is not copied.
 */
public final class ContentHolder {
   public final ContentModel content;

   public ContentHolder(ContentModel content) {
      this.content = content;
   }
}
