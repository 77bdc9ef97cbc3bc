/*
 * Builds Typeface objects from font data by writing it to a temporary file and loading that file,
 * and picks the font whose weight and italic style are closest to a request. The resource and
 * stream paths follow one pattern. FontTempFiles creates the file, a copy helper fills it, and
 * Typeface.createFromFile reads it. The file is then deleted on every exit: after a successful
 * load, after a failed copy, and after an exception. Font selection is separate from the file
 * paths and reads each candidate through FontFileInfoAccessor.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontLoader2 {

/**
 * Lets selectBestFont read the weight and italic flag of a font description without touching its
 * fields directly.
 */
public interface VariantAccessor2<T> {

    int getWeight(T value);
    boolean isItalic(T value);
}

public FontLoader2() {
    new ConcurrentHashMap<>();
}


/**
 * Bit 0 of params asks for bold (weight 700, otherwise 400), and bit 1 asks for italic. Each font
 * scores twice its weight distance plus 1 for a style mismatch, and the lowest score wins. Any
 * weight gap adds at least 2, so style only decides between fonts that are equally far from the
 * target weight. Example: for params 3, a 600 italic font scores 200 and a 700 upright font scores
 * 1, so the upright font wins. Ties keep the earlier font, and an empty array gives null.
 */
public FontFileInfo selectBestFont(int params, FontFileInfo[] fonts) {

    VariantAccessor2<FontFileInfo> accessor2 = new FontFileInfoAccessor();

    final int targetWeight = (params & 1) == 0 ? 400 : 700;
    final boolean isTargetItalic = (params & 2) != 0;

    FontFileInfo bestMatch = null;
    int bestScore = Integer.MAX_VALUE;
    for (FontFileInfo font : fonts) {

        final int weightScore = Math.abs(accessor2.getWeight(font) - targetWeight) * 2;
        final int typeScore = accessor2.isItalic(font) == isTargetItalic ? 0 : 1;
        final int score = weightScore + typeScore;

        if (bestMatch == null || bestScore > score) {
            bestScore = score;
            bestMatch = font;
        }
    }
    return bestMatch;
}

// Always throws a NullPointerException.
public Typeface createFromFiles(Context context, FontFileInfo[] fonts, int params) {
    throw null;
}

/**
 * Create Typeface by copying a font resource into a temporary file.
 *
 * @param context application context
 * @param resource resources to be read
 * @param value resource Id
 */
 public Typeface createFromResource(Context context, Resources resource, int value, String file, int cookie) {

    File tmpFile = FontTempFiles.createTempFile(context);

    // Without a temporary file no Typeface can be made, so null is returned before any copy is
    // tried.
    if (tmpFile == null) {
        return null;
    }

    Typeface typeface = null;
    try {

        // If the copy reports failure, typeface stays null and the file is still deleted below.
        if (FontTempFiles.copyResourceToFile(tmpFile, resource, value)) {
            typeface = Typeface.createFromFile(tmpFile.getPath());
        }

    } catch (RuntimeException r) {
        // Runtime failures from copying or loading become a null result, while other throwables
        // are rethrown after the same cleanup.
        tmpFile.delete();
        return null;
    } catch (Throwable r) {
        tmpFile.delete();
        throw r;
    }

    // The file is removed on the normal path too, not only when something fails.
    tmpFile.delete();
    return typeface;
}

// Always throws a NullPointerException.
public Typeface createFromFamilyEntry(Context context, FontResourceParser.FamilyFilesEntry familyEntry, Resources resources, int value) {
    throw null;
}

/**
 * Create Typeface from Inputstream.
 *
 * @param context application context
 * @param stream Inputstream of font file.
 */
public Typeface createFromStream(Context context, InputStream stream) {

    // Follows the same temporary-file flow as createFromResource, but the bytes come from the
    // caller's stream, which this method does not close itself.
    File tmpFile = FontTempFiles.createTempFile(context);

    if (tmpFile == null) {
        return null;
    }

    Typeface typeface = null;
    try {

        if (FontTempFiles.copyStreamToFile(stream, tmpFile)) {
            typeface = Typeface.createFromFile(tmpFile.getPath());
        }

    } catch (RuntimeException r) {
        tmpFile.delete();
        return null;
    } catch (Throwable r) {
        tmpFile.delete();
        throw r;
    }

    tmpFile.delete();
    return typeface;
}
}
