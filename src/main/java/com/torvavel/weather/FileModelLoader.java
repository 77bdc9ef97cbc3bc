/*
 * Model loader that accepts every File and reads it whole on the calling thread. buildLoadData
 * pairs a UriFetcher and a FileFetcher for the same file. The factory hands out a new loader on
 * each build call and ignores the registry.
 */
package com.torvavel.weather;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Loads the contents of a file into a ByteBuffer.
 */
public final class FileModelLoader implements ModelLoader<File, ByteBuffer> {
    /**
     * Width, height and options are ignored, so the result depends only on the file.
     */
    @Override
    public LoadData<ByteBuffer> buildLoadData(File model, int width, int height, CacheOptions options) {
        return new LoadData<>(new UriFetcher(model), new FileFetcher(model));
    }

    @Override
    public boolean handles(File model) {
        return true;
    }

    public static final class FileFetcher implements Request<ByteBuffer> {
        public final File file;

        public FileFetcher(File file) {
            this.file = file;
        }

        @Override
        public void start() {

        }

        /**
         * The file is read synchronously inside enqueue and priority is ignored, so start and
         * cancel have nothing to do. An IOException is reported through onLoadFailed instead of
         * being thrown.
         */
        @Override
        public void enqueue(Priority priority, Callback<? super ByteBuffer> callback) {
            try {
                ByteBuffer result = ByteBufferUtil.fromFile(file);
                callback.onDataReady(result);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cancel() {

        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getStatus() {
            return DataSource.LOCAL;
        }
    }

    public static final class FileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public ModelLoader<File, ByteBuffer> build(ModelRegistry multiFactory) {
            return new FileModelLoader();
        }
    }
}
