/*
 * Wraps a non-null File as a fetcher that hands back that same object, with nothing to load and
 * nothing to release.
 */
package com.torvavel.weather;

import com.bumptech.glide.util.Preconditions;
import java.io.File;

public final class FileResource implements Fetcher {
    public final File file;

    public FileResource(File wrapped) {
        // Throws at construction on null, so get never returns null.
        Preconditions.checkNotNull(wrapped, "Argument must not be null");
        this.file = wrapped;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class<File> getDataClass() {
        // Uses the runtime class, so a File subclass reports its own class.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
