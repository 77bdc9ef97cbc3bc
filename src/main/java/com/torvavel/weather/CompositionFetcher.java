/*
 * Loads an animation composition for one request when run as a Callable. It first creates the
 * shared CompositionNetworkFetcher once. When url is set, it opens a cached JSON or ZIP file named
 * from cacheKey and parses it. If that yields nothing, it fetches cacheKey through UrlFetcher and
 * passes the body to the fetcher. Fetch failures come back as a Result holding the exception, and
 * any composition obtained is stored in ResourceCache under url.
 */
package com.torvavel.weather;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class CompositionFetcher implements Callable<Result<ImageOptions>> {
    public final Context context;

    public final String cacheKey;
    public final String url;

    public CompositionFetcher(Context context, String cacheKey, String url) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.url = url;
    }

    @Override
    public Result<ImageOptions> call() {
        // Lazily create the shared network fetcher
        CompositionNetworkFetcher fetcher = AnimationConfig.networkFetcher;
        if (fetcher == null) {
            synchronized (CompositionNetworkFetcher.class) {
                // Read again under the class lock, so two threads arriving together create only
                // one fetcher; later calls skip the lock once it exists.
                fetcher = AnimationConfig.networkFetcher;
                if (fetcher == null) {
                    fetcher = new CompositionNetworkFetcher(AnimationConfig.getCacheProvider(context), new UrlFetcher(6));
                    AnimationConfig.networkFetcher = fetcher;
                }
            }
        }

        FileExtension zip = FileExtension.ZIP;
        ImageOptions result = null;
        // With no url the cache is skipped, the network path always runs, and nothing is stored
        // afterwards.
        if (url != null) {
            AnimationFileCache fileCache = (AnimationFileCache) fetcher.networkCache;
            Pair<FileExtension, InputStream> cached = null;
            FileExtension json = FileExtension.JSON;
            try {
                // Look for a cached JSON file first, then a cached ZIP file
                File file = new File(fileCache.getCacheDir(), AnimationFileCache.fileNameFor(cacheKey, json, false));
                if (!file.exists()) {
                    file = new File(fileCache.getCacheDir(), AnimationFileCache.fileNameFor(cacheKey, zip, false));
                    if (!file.exists()) {
                        file = null;
                    }
                }
                if (file != null) {
                    FileInputStream stream = new FileInputStream(file);
                    // The format is taken from the file's path suffix, not its content.
                    FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? zip : json;
                    LogUtil.trace();
                    cached = new Pair<>(extension, stream);
                }
            } catch (FileNotFoundException e) {
                // No usable cached file
            }
            if (cached != null) {
                FileExtension extension = cached.first;
                InputStream stream = cached.second;
                // A parse whose value is null leaves result null, so an unreadable cached file
                // falls through to the network fetch.
                Object value = (extension == zip
                        ? CompositionFactory.fromZipStream(context, new ZipInputStream(stream), url)
                        : CompositionFactory.fromJsonStream(stream, url)).value;
                result = (ImageOptions) value;
            }
        }

        Result<ImageOptions> fetchResult;
        if (result == null) {
            LogUtil.trace();
            LogUtil.trace();
            FetchResult response = null;
            try {
                response = UrlFetcher.fetch(cacheKey);
                HttpURLConnection connection = response.connection;
                boolean successful = false;
                try {
                    // Only 2xx codes succeed; e.g. 304 / 100 is 3, so that response becomes an
                    // IllegalArgumentException carrying response.error().
                    if (connection.getResponseCode() / 100 == 2) {
                        successful = true;
                    }
                } catch (IOException e) {
                    // Treated as an unsuccessful response
                }
                if (!successful) {
                    fetchResult = new Result<>(new IllegalArgumentException(response.error()));
                } else {
                    fetchResult = fetcher.fromInputStream(context, cacheKey, connection.getInputStream(),
                            connection.getContentType(), url);
                    LogUtil.trace();
                }
            } catch (Exception e) {
                // An exception from fetching or from fromInputStream becomes a failed Result
                // instead of propagating.
                fetchResult = new Result<>(e);
            } finally {
                // The response is closed on every path, and a close failure is only logged, so it
                // never replaces the result.
                if (response != null) {
                    try {
                        response.close();
                    } catch (IOException e) {
                        LogUtil.warning("LottieFetchResult close failed ", e);
                    }
                }
            }
        } else {
            // A composition from the cache is wrapped as a successful result without touching the
            // network.
            fetchResult = new Result<>(result);
        }

        if (url != null) {
            Object value = fetchResult.value;
            if (value != null) {
                // A composition from the cache is stored here too, not only a downloaded one.
                ResourceCache.INSTANCE.cache.put(url, (ImageOptions) value);
            }
        }
        return fetchResult;
    }
}
