/*
 * Sink that discards everything: write consumes byteCount bytes from source by skipping them,
 * close and flush do nothing, and timeout is Timeout.NONE.
 */
package com.torvavel.weather;

public final class NullSink implements Sink {
   @Override
   public final void write(Buffer2 source, long byteCount) {
      ArgumentChecksKt.checkParameterNotNull(source, "source");
      source.skip(byteCount);
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }
}
