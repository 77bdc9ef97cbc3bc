/*
 * Specialises AssetLoader to open an asset path as an AssetFileDescriptor through
 * AssetManager.openFd, and to close that descriptor when the loader releases it.
 */
package com.torvavel.weather;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetLoader {
    public AssetFileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Class<AssetFileDescriptor> getResourceClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * openFd only succeeds for assets stored uncompressed in the package; a compressed asset makes
     * it throw an IOException.
     */
    @Override
    public final Object openResource(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str);
    }
}
