/*
 * Two link annotations for styled text. Url carries an address and Clickable carries a tag, each
 * with an optional LinkStyles. Both are value types: equality and hashing use the string and the
 * style, plus a third slot that is null on both sides. toString shows only the string.
 */
package com.torvavel.weather;

public abstract class LinkAnnotation implements StyledText.Annotation {

   public static final class Url extends LinkAnnotation {
      public final String url;
      public final LinkStyles style;

      public Url(String url, LinkStyles style) {
         this.url = url;
         this.style = style;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Url)) {
            return false;
         } else {
            // Compares with a null-tolerant helper, so two links with equal strings and both
            // styles null are equal.
            Url that = (Url)other;
            if (!ObjectChecks.areEqual(this.url, that.url)) {
               return false;
            } else if (!ObjectChecks.areEqual(this.style, that.style)) {
               return false;
            } else {
               // The third component is always null on both sides.
               return ObjectChecks.areEqual(null, null);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Multiplies the url hash by 31, adds the style hash (0 when null), then multiplies by 31
         // again for the null third slot. For example, url hash 1 with no style gives (31 + 0) *
         // 31 = 961. A null url throws NullPointerException here.
         int result = this.url.hashCode() * 31;
         LinkStyles style = this.style;
         return (result + (style != null ? style.hashCode() : 0)) * 31;
      }

      @Override
      public final String toString() {
         // The style is left out of the text.
         return ObjectFactory.appendChar(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
      }
   }

   public static final class Clickable extends LinkAnnotation {
      public final String tag;
      public final LinkStyles style;

      public Clickable(String tag, LinkStyles style) {
         this.tag = tag;
         this.style = style;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Clickable)) {
            return false;
         } else {
            Clickable that = (Clickable)other;
            if (!ObjectChecks.areEqual(this.tag, that.tag)) {
               return false;
            } else if (!ObjectChecks.areEqual(this.style, that.style)) {
               return false;
            } else {
               // The third component is always null on both sides.
               return ObjectChecks.areEqual(null, null);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Uses the same scheme as Url.hashCode, applied to the tag, so a null tag throws here.
         int result = this.tag.hashCode() * 31;
         LinkStyles style = this.style;
         return (result + (style != null ? style.hashCode() : 0)) * 31;
      }

      @Override
      public final String toString() {
         return ObjectFactory.appendChar(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
      }
   }
}
