/*
 * Opens a named asset from an AssetManager as an InputStream and later closes it, filling in the
 * open, type and close steps that AssetFetcherBase calls with the manager and path it keeps.
 */
package com.torvavel.weather;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends AssetFetcherBase {
    public AssetStreamLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public Class<InputStream> getType() {
        return InputStream.class;
    }

    @Override
    public Object load(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.open(assetPath);
    }

    /**
     * Expects the object that load returned; anything else fails the cast here.
     */
    @Override
    public void close2(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
