/*
 * Pairs an array of files with an integer index value.
 */
package com.torvavel.weather;

import java.io.File;

public final class FileSplit {

    public final File[] files;

    public final int index;

    public FileSplit(File[] files, int index) {
        this.files = files;
        this.index = index;
    }
}
