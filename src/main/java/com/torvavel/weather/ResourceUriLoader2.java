/*
 * Turns android.resource URIs that name this app's package into integer resource ids and delegates
 * loading to a wrapped loader keyed by Integer. handles filters by scheme and authority, and
 * buildLoadData resolves the id from the path. The two factories each build a loader around the
 * registry's Integer-to-AssetFileDescriptor or Integer-to-InputStream loader. A model that is not
 * a Uri fails the cast in both methods.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class ResourceUriLoader2<DataT> implements ModelLoader {

    public final Context context;
    public final ModelLoader<Integer, DataT> modelLoader;

    public ResourceUriLoader2(Context context, ModelLoader<Integer, DataT> modelLoader1) {
        // The application context is kept whatever context is passed, and it serves the resource
        // lookups and the package name.
        this.context = context.getApplicationContext();
        this.modelLoader = modelLoader1;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, CacheOptions options) {
        Uri uri = (Uri) model;
        List<String> pathSegments = uri.getPathSegments();
        ModelLoader.LoadData<DataT> loadData = null;
        // An unresolvable id, an id of 0 or a path with other than one or two segments leaves
        // loadData null, so the caller gets no load data.
        if (pathSegments.size() == 1) {
            // A single segment is a raw resource id.
            try {
                // For a path of /123 the id is 123; a non-numeric segment throws
                // NumberFormatException, caught below.
                int id = Integer.parseInt(uri.getPathSegments().get(0));
                if (id == 0) {
                    if (Log.isLoggable("ResourceUriLoader", 5)) {
                        uri.toString();
                    }
                } else {
                    loadData = modelLoader.buildLoadData(id, width, height, options);
                }
            } catch (NumberFormatException exception) {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    Objects.toString(uri);
                }
            }
        } else if (pathSegments.size() == 2) {
            // Two segments are a resource type and a resource name.
            List<String> segments = uri.getPathSegments();
            String type = segments.get(0);
            String name = segments.get(1);
            // getIdentifier returns 0 when nothing matches; for a path /drawable/icon it looks up
            // the name icon with type drawable in this package.
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (id == 0) {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    uri.toString();
                }
            } else {
                loadData = modelLoader.buildLoadData(id, width, height, options);
            }
        } else if (Log.isLoggable("ResourceUriLoader", 5)) {
            uri.toString();
        }
        return loadData;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        boolean b = "android.resource".equals(uri.getScheme());
        // Both checks must pass, so a URI for another package's resources is rejected even with
        // the right scheme.
        return b && context.getPackageName().equals(uri.getAuthority());
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor> {

        public final Context context;

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(ModelRegistry registry) {
            ModelLoader loader = registry.buildModelLoader(Integer.class, AssetFileDescriptor.class);
            return new ResourceUriLoader2<>(this.context, loader);
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public InputStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(ModelRegistry registry) {
            ModelLoader loader = registry.buildModelLoader(Integer.class, InputStream.class);
            return new ResourceUriLoader2<>(context, loader);
        }
    }
}
