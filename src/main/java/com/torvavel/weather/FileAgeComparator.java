package com.torvavel.weather;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator to sort files based on the last
 * modified time (newest files first)
 */
public final class FileAgeComparator implements Comparator<File> {

    /**
     * Newest first. A missing file reports a lastModified of 0, so it sorts last.
     */
    @Override
    public int compare(File f1, File f2) {
        long diff = f2.lastModified() - f1.lastModified();
        // Maps the long difference to -1, 0 or 1, because casting it to int could change its sign.
        return diff == 0 ? 0 : (diff < 0 ? -1 : 1);
    }
}
