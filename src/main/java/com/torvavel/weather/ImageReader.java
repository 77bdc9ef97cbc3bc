/*
 * Reads an image's orientation and type, and decodes it to a Bitmap, from one of three sources: a
 * ByteBuffer, an InputStream held by an InputStreamRewinder, or a ParcelFileDescriptor. Every read
 * first rewinds its source to the start, so each method can be called repeatedly on one reader.
 * Orientation and type are asked of the ImageHeaderParser list, either in a loop here or through
 * ImageHeaderParserUtils. Decoding goes straight to BitmapFactory.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface ImageReader {
    /**
     * Reads from an in-memory ByteBuffer. Each method starts from ByteBuffers.rewind(buffer), so
     * earlier reads do not shift where the next one begins.
     */
    final class ByteBufferImageReader implements ImageReader {
        public final ByteBuffer buffer;
        public final BufferPool arrayPool;
        public final ArrayList<ImageHeaderParser> parsers;

        public ByteBufferImageReader(ByteBuffer buffer, ArrayList<ImageHeaderParser> parsers,
                              BufferPool arrayPool) {
            this.buffer = buffer;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        public int getOrientation() throws IOException {
            ByteBuffer myBuffer = ByteBuffers.rewind(buffer);
            int result = ImageHeaderParser.UNKNOWN_ORIENTATION;
            // When rewind gives null, no parser runs and UNKNOWN_ORIENTATION is returned.
            if (myBuffer == null) {
                return result;
            }
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                // The finally block puts the position back to 0 after each parser, even if it
                // throws, so the next parser and later calls read from the start.
                try {
                    result = parser.getOrientation(myBuffer, arrayPool);
                } finally {
                    ((Buffer) myBuffer).position(0);
                }
                // The first parser with a known answer wins. For example, if the first returns
                // UNKNOWN_ORIENTATION and the second returns 6, the result is 6 and later parsers
                // are not asked.
                if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return result;
                }
            }

            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            ByteBuffer myBuffer = ByteBuffers.rewind(buffer);
            // Decoding reads the rewound buffer through a stream wrapper; BitmapFactory returns
            // null when it cannot decode the data.
            return BitmapFactory.decodeStream(new ByteBuffers.BufferInputStream(myBuffer), null, options);
        }

        /**
         * Nothing to release: the buffer is only read, never pooled or opened here.
         */
        @Override
        public void finish() {
            // Do nothing.
        }

        @Override
        public ImageHeaderParser.ImageType getType() throws IOException {
            ByteBuffer myBuffer = ByteBuffers.rewind(buffer);
            return ImageHeaderParserUtils.getType(parsers, myBuffer);
        }
    }

    /**
     * Reads from a stream wrapped by InputStreamRewinder. Its bufferedStream is reset to its mark
     * before each read, so the parsers and the decoder all see the data from its start.
     */
    final class StreamImageReader implements ImageReader {
        public final BufferPool arrayPool;
        public final ArrayList<ImageHeaderParser> parsers;
        public final InputStreamRewinder rewinder;

        public StreamImageReader(SourceStream inputStream,
                          ArrayList<ImageHeaderParser> parsers, BufferPool byteArrayPool) {
            // The pool and the parser list are checked for null; the input stream is handed to
            // InputStreamRewinder unchecked.
            DataStores.checkNotNull(byteArrayPool, "Argument must not be null");
            this.arrayPool = byteArrayPool;
            DataStores.checkNotNull(parsers, "Argument must not be null");
            this.parsers = parsers;
            this.rewinder = new InputStreamRewinder(inputStream, byteArrayPool);
        }

        @Override
        public int getOrientation() throws IOException {
            PooledBufferedStream current = rewinder.bufferedStream;
            current.reset();
            // Parsers are tried through ImageHeaderParserUtils, which is passed the same pool the
            // rewinder uses.
            return ImageHeaderParserUtils.getOrientation(parsers, current, arrayPool);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            PooledBufferedStream current = rewinder.bufferedStream;
            current.reset();
            return BitmapFactory.decodeStream(current, null, options);
        }

        @Override
        public void finish() {
            // Stops the mark limit from growing past the current buffer.
            PooledBufferedStream current = rewinder.bufferedStream;
            synchronized (current) {
                current.markLimit = current.buffer.length;
            }
        }

        @Override
        public ImageHeaderParser.ImageType getType() throws IOException {
            PooledBufferedStream current = rewinder.bufferedStream;
            current.reset();
            return ImageHeaderParserUtils.getType(parsers, current, arrayPool);
        }
    }

    /**
     * Reads from a ParcelFileDescriptor, which ParcelFileDescriptorRewinder moves back to the
     * start before each use. Each parser gets its own freshly opened, pool-buffered stream.
     */
    final class FileDescriptorImageReader implements ImageReader {
        public final BufferPool arrayPool;
        public final ArrayList<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
                                  ArrayList<ImageHeaderParser> parsers, BufferPool byteArrayPool) {
            DataStores.checkNotNull(byteArrayPool, "Argument must not be null");
            this.arrayPool = byteArrayPool;
            DataStores.checkNotNull(parsers, "Argument must not be null");
            this.parsers = parsers;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public int getOrientation() throws IOException {
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                // Kept null until the stream is built, so the finally block releases it only if
                // construction succeeded.
                PooledBufferedStream is = null;
                int orientation;
                try {
                    is = new PooledBufferedStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    orientation = parser.getOrientation(is, arrayPool);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    // Rewinding again after each parser, even on a throw, leaves the descriptor at
                    // the start for the next parser or a later decode.
                    rewinder.rewindAndGet();
                }
                // Uses the same first-known-answer rule as the buffer reader. If every parser
                // returns UNKNOWN_ORIENTATION, so does this method.
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            }

            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Decodes straight from the rewound descriptor with no extra buffering; null means
            // BitmapFactory could not decode it.
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        /**
         * Nothing to release here; each read has already released its own stream.
         */
        @Override
        public void finish() {
            // Do nothing.
        }

        @Override
        public ImageHeaderParser.ImageType getType() throws IOException {
            // Runs the same open, read, release and rewind cycle per parser as getOrientation,
            // stopping at the first type other than ImageType.UNKNOWN.
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                PooledBufferedStream is = null;
                ImageHeaderParser.ImageType type;
                try {
                    is = new PooledBufferedStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    type = parser.getType(is);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.rewindAndGet();
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * May return null when BitmapFactory cannot decode the data.
     */
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options);

    void finish();

    /**
     * Returns the first known orientation from the parsers, or
     * ImageHeaderParser.UNKNOWN_ORIENTATION.
     */
    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getType() throws IOException;
}
