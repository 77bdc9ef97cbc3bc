/*
 * Supplies the type, open and close steps for a ContentUriLoader built from a resolver and URI: it
 * opens the URI as a read-only AssetFileDescriptor and closes that descriptor when done.
 */
package com.torvavel.weather;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends ContentUriLoader {
    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<AssetFileDescriptor> oCUgn() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object openFromResolver(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null instead of throwing, so that case becomes a
        // FileNotFoundException that names the URI.
        if (assetFileDescriptor != null) {
            return assetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }
}
