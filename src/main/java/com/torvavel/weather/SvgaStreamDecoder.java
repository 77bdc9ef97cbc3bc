/*
 * Runnable that reads an SVGA animation from a stream and decodes it for SvgaCache. ZIP data is
 * unpacked into a directory keyed by cacheKey and then decoded from that directory. Other data is
 * inflated, parsed as a MovieEntity and prepared as an SvgaVideo. Failures go to the callback with
 * the tag, and the stream is closed afterwards only when closeStream is set.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.proto.MovieEntity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

public final class SvgaStreamDecoder implements Runnable {
  public final SvgaCache cache;
  public final InputStream inputStream;
  public final SvgaCache.Callback callback;
  public final String tag;
  public final boolean closeStream;
  public final String cacheKey;

  public SvgaStreamDecoder(SvgaCache s, InputStream t, SvgaCache.Callback c, String s1, boolean b, String k) {
    this.cache = s;
    this.inputStream = t;
    this.callback = c;
    this.tag = s1;
    this.closeStream = b;
    this.cacheKey = k;
  }

  @Override
  public final void run() {
    try {
      try {
        byte[] bytes = SvgaCache.readAsBytes(inputStream);
        if (bytes != null) {
          // ZIP archives start with the "PK\3\4" signature
          if (bytes.length > 4 && bytes[0] == 80 && bytes[1] == 75 && bytes[2] == 3 && bytes[3] == 4) {
            // The existence check is repeated inside the lock, so only the first decoder for a key
            // unpacks it while the others wait and then skip unpacking.
            if (!IoUtils.cacheDir(cacheKey).exists() || UnzipState.inProgress) {
              // Integer.valueOf(0) returns a cached instance, so all decoders share this one lock.
              synchronized (Integer.valueOf(0)) {
                if (!IoUtils.cacheDir(cacheKey).exists()) {
                  UnzipState.inProgress = true;
                  ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                  try {
                    SvgaCache.unzip(stream, cacheKey);
                    UnzipState.inProgress = false;
                  } catch (Throwable e) {
                    IoUtils.closeFinally(stream, e);
                    throw e;
                  }
                  IoUtils.closeFinally(stream, null);
                }
              }
            }
            cache.decodeFromCacheKey(cacheKey, callback, tag);
          } else {
            // Non-ZIP data is treated as compressed protobuf; a null result from inflate is
            // reported to the callback as an error.
            byte[] inflated = SvgaCache.inflate(bytes);
            if (inflated != null) {
              MovieEntity entity = MovieEntity.ADAPTER.decode(inflated);
              File file = new File(cacheKey);
              SvgaVideo video = new SvgaVideo(entity, file);
              video.prepare(new SvgaDecodeCompletion(cache, video, callback, tag));
            } else {
              SvgaCache.invokeErrorCallback(new Exception("inflate(bytes) cause exception"), callback, tag);
            }
          }
        } else {
          SvgaCache.invokeErrorCallback(new Exception("readAsBytes(inputStream) cause exception"), callback, tag);
        }
      } catch (Exception e) {
        SvgaCache.invokeErrorCallback(e, callback, tag);
      } finally {
        if (closeStream) {
          inputStream.close();
        }
      }
    } catch (Throwable e) {
      // Throwables from closing the stream or from unzip escape the inner handler and are rethrown
      // here unchecked.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
