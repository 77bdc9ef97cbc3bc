/*
 * Process-wide client for the news feed. It keeps one OkHttpClient and one coroutine scope on the
 * IO dispatcher, both made once through a lazily created singleton. createNewsRequest wraps the
 * fixed feed URL, the NewsPage serializer, the shared HTTP client and a callback into a
 * NewsRequest, then fills in its query fields.
 */
package com.torvavel.weather;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

public final class NewsApiClient {
    /**
     * SYNCHRONIZED mode runs the constructor at most once, even when threads race on the first
     * getValue; the others block and then receive that same instance.
     */
    public static final Lazy<NewsApiClient> INSTANCE_HOLDER = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewsApiClient::new);
    public static final Companion Companion = new Companion();
    public final CoroutineScope client;
    public final OkHttpClient httpClient;

    public NewsApiClient() {
        // Reading this non-constant static field runs AppConfig's static initializer before the
        // client is built.
        ThemeMode theme = AppConfig.defaultTheme;
        // Coroutines launched in this scope run on the IO dispatcher, away from the main thread.
        this.client = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect is allowed 60 s and each read 30 s. The whole call is capped at 60 s. Failed
        // connections are not retried, so they surface at once.
        clientBuilder.connectTimeout(60L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        clientBuilder.callTimeout(60L, timeUnit);
        clientBuilder.retryOnConnectionFailure(false);
        // Every request built by this instance shares this client, and so shares its connection
        // pool and timeouts.
        this.httpClient = clientBuilder.build();
    }

    public final NewsRequest createNewsRequest(long j, String str, String str2, LoadCallback3 loadCallback3) {
        // The base URL goes through DensityUtil.getNewsUrl before use, and the response is decoded
        // as a NewsPage.
        NewsRequest request = new NewsRequest(DensityUtil.getNewsUrl("https://feed.example/v1/channel/news"), (DeserializationStrategy) NewsPage.Companion.serializer(), this.httpClient, loadCallback3);
        // The query fields are set after construction, so the request is complete only once this
        // method returns it.
        request.channelId = j;
        request.category = str;
        request.region = str2;
        return request;
    }

    public static NewsApiClient getInstance() {
        return INSTANCE_HOLDER.getValue();
    }

    public static final class Companion {
        /**
         * Kotlin-style companion accessor that forwards to the static getter and gives the same
         * single instance.
         */
        public final NewsApiClient getInstance() {
            return NewsApiClient.getInstance();
        }
    }
}
