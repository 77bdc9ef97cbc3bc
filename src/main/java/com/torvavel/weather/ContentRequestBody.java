/*
 * Request body that pairs a fixed media type with a UCbD content value. contentLength asks the
 * content for W(), and writeTo writes it whole as one byte string.
 */
package com.torvavel.weather;

public final class ContentRequestBody extends l30 {
   public final MediaType2 contentTypeValue;
   public final UCbD content;

   public ContentRequestBody(MediaType2 contentType, UCbD content) {
      super();
      this.contentTypeValue = contentType;
      this.content = content;
   }

   @Override
   public final long contentLength() {
      return content.W();
   }

   @Override
   public final MediaType2 contentType() {
      return contentTypeValue;
   }

   @Override
   public final void writeTo(OkBufferedSink sink) {
      sink.writeByteString(content);
   }
}
