/*
 * Converts an Android resource id into an android.resource Uri and hands it to a wrapped Uri
 * loader, so any Uri-based loader can serve integer resource ids. The three nested factories
 * differ only in that wrapped loader: UriModelLoader.INSTANCE, or the registry's Uri loaders for
 * AssetFileDescriptor or InputStream output. The width, height and options pass through unchanged.
 */
package com.torvavel.weather;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData buildLoadData(Integer resourCeId, int width, int height, CacheOptions options) {
        final Resources resources = this.resources;
        Uri resourceUri = null;
        try {
            resourceUri =
                    Uri.parse(
                            ContentResolver.SCHEME_ANDROID_RESOURCE
                                    + "://"
                                    + resources.getResourcePackageName(resourCeId)
                                    + '/'
                                    + resources.getResourceTypeName(resourCeId)
                                    + '/'
                                    + resources.getResourceEntryName(resourCeId));
        } catch (Resources.NotFoundException e) {
        }
        return resourceUri != null ? uriLoader.buildLoadData(resourceUri, width, height, options) : null;
    }

    @Override
    public boolean handles(Integer resourCeId) {
        // Accepts every Integer; an unknown id only shows up later as a null result from
        // buildLoadData.
        return true;
    }

    public static final class UriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, Uri> build(ModelRegistry registry) {
            // Uses the shared UriModelLoader.INSTANCE instead of asking the registry.
            return new ResourceLoader<>(resources, UriModelLoader.INSTANCE);
        }
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(ModelRegistry registry) {
            // Reuses whatever loader the registry has for turning a Uri into a file descriptor.
            return new ResourceLoader<>(resources, registry.buildModelLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(ModelRegistry registry) {
            // Same pattern as the file descriptor factory, but for InputStream output.
            return new ResourceLoader<>(resources, registry.buildModelLoader(Uri.class, InputStream.class));
        }
    }
}
