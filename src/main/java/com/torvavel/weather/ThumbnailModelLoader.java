/*
 * Model loader that turns MediaStore image Uris into thumbnail streams. handles() accepts
 * MediaStore Uris whose path has no "video" segment. buildLoadData() pairs a UriFetcher key with a
 * MediaStoreThumbFetcher built from the application's ContentResolver, and it does so only for
 * small requested sizes. The nested factory creates a new loader on each build call.
 */
package com.torvavel.weather;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ThumbnailModelLoader implements ModelLoader {
    public final Context appContext;

    public ThumbnailModelLoader(Context context) {
        // Holding the application context keeps the loader from retaining a short-lived Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, CacheOptions options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE marks an unspecified size. Sizes above 512x384 also return null:
        // 512x384 passes, but 513x100 or 100x385 is declined.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        UriFetcher uriFetcher = new UriFetcher(uri);
        Object hint = MediaStoreThumbFetcher.ResolverProvider.INSTANCE;
        Context context = this.appContext;
        ContentResolver resolver = context.getContentResolver();
        return new ModelLoader.LoadData(uriFetcher, MediaStoreThumbFetcher.create(context, uri, new MediaStoreThumbFetcher.ResolverProvider(resolver)));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Only an exact "video" segment excludes a Uri, so a segment such as "videos" is still
        // handled.
        return FileUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class ThumbnailLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public ThumbnailLoaderFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelRegistry registry) {
            return new ThumbnailModelLoader(this.appContext);
        }
    }
}
