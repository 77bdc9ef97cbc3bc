/*
 * Decodes a bitmap from a file path given as a serializable value, passing the caller's
 * BitmapFactory options through; one shared instance serves all callers.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

public final class FileBitmapDecoder extends AbstractSerialDecoder {
    public static final FileBitmapDecoder instance = new FileBitmapDecoder();

    public FileBitmapDecoder() {
        super(0);
    }

    @Override
    public final Bitmap decodeWithOptions(Serializable serializable, BitmapFactory.Options options) {
        // The value must be a String path: any other type fails here with ClassCastException, and
        // null is rejected by the check below.
        String str2 = (String) serializable;
        Intrinsics.checkNotNullParameter(str2, "data");
        // BitmapFactory returns null when the file cannot be decoded, so callers must handle a
        // null bitmap.
        return BitmapFactory.decodeFile(str2, options);
    }
}
