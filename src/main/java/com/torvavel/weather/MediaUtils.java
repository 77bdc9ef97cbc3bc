/*
 * Static helpers that seek, duplicate and close file descriptors through android.system.Os, give a
 * MediaMetadataRetriever a MediaDataSource, widen serialized integer arrays to long arrays, and
 * hex-encode bytes.
 */
package com.torvavel.weather;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class MediaUtils {

    public final static class FileDescriptorOps {
        /**
         * Returns the resulting offset; whence is passed straight to lseek, and failures surface
         * as ErrnoException.
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return android.system.Os.lseek(fd, offset, whence);
        }

        public static FileDescriptor duplicate(FileDescriptor original) throws ErrnoException {
            return android.system.Os.dup(original);
        }

        public static void close(FileDescriptor fd) throws ErrnoException {
            android.system.Os.close(fd);
        }
    }

    public final static class RetrieverDataSourceHelper {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
            retriever.setDataSource(source);
        }
    }


    /**
     * An int[] is copied element by element into a new long[], a long[] is returned as the same
     * array, and any other value, including null, yields null.
     */
    public static long[] toLongArray(Serializable obj) {
        if (obj instanceof int[]) {
            int[] intArr = (int[]) obj;
            long[] longArr = new long[intArr.length];
            for (int i = 0; i < intArr.length; i++) {
                longArr[i] = intArr[i];
            }
            return longArr;
        } else if (obj instanceof long[]) {
            return (long[]) obj;
        }
        return null;
    }

    /**
     * Each byte becomes two lowercase hex digits, with negative bytes printed as their unsigned
     * value, e.g. {0x0a, -1} gives "0aff"; an empty array gives "".
     */
    public static String toHexString(byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            sb.append(String.format("%02x", buf[i]));
        }
        return sb.toString();
    }
}
