/*
 * Response body that returns exactly the media type, byte count and source given to its
 * constructor. contentLength reports the caller's count and never reads the source.
 */
package com.torvavel.weather;

public final class SourceResponseBody2 extends i40 {
   public final MediaType2 contentTypeValue;
   public final long byteCount;
   public final ya bodySource;

   public SourceResponseBody2(ya source, MediaType2 contentType, long byteCount) {
      super();
      this.contentTypeValue = contentType;
      this.byteCount = byteCount;
      this.bodySource = source;
   }

   @Override
   public final long contentLength() {
      return this.byteCount;
   }

   @Override
   public final MediaType2 contentType() {
      return this.contentTypeValue;
   }

   @Override
   public final ya source() {
      return this.bodySource;
   }
}
