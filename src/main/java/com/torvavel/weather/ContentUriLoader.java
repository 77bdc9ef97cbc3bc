package com.torvavel.weather;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base local [Request] implementation that can load data from a [content URI][Uri].
 *
 * This class uses a [ContentResolver] and a [Uri] to open the data when the request is
 * enqueued. Subclasses open it via [openFromResolver] and release it via [closeData],
 * which is called from [start] once data has been loaded.
 *
 * [T] The type of data the request loads.
 */
public abstract class ContentUriLoader<T> implements Request<T> {
    /**
     * Not checked for null; a null resolver or uri fails only when the request is enqueued.
     */
    public final Uri uri;
    public final ContentResolver resolver;
    @Nullable
    public T data;

    public ContentUriLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * Always LOCAL, since data comes from the device's content resolver.
     */
    @NonNull
    @Override
    public final DataOrigin getStatus() {
        return DataOrigin.LOCAL;
    }

    /**
     * Closes the data from the last enqueue if there is any. An IOException from closeData is
     * dropped, so the caller never sees a failed close.
     */
    @Override
    public final void start() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Nothing to do.
            }
        }
    }


    /**
     * Opens the data on the calling thread. Only FileNotFoundException is reported through
     * onLoadFailed; any other exception escapes to the caller.
     */
    @Override
    public final void enqueue(@NonNull LoadPriority priority, @NonNull Callback<? super T> callback) {
        try {
            // The result is kept in data so start can close it later.
            data = (T) openFromResolver(resolver, uri);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    /**
     * Does nothing: the open runs inside enqueue, so nothing is left running to stop.
     */
    @Override
    public final void cancel() {
    }

    public abstract Object openFromResolver(
            ContentResolver resolver,
            Uri uri
    ) throws FileNotFoundException;

    public abstract void closeData(@NonNull T data) throws IOException;
}
