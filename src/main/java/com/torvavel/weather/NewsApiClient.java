package com.torvavel.weather;

import java.util.concurrent.TimeUnit;

public final class NewsApiClient {
    /**
     * One shared client, built on the first getValue. The SYNCHRONIZED mode means concurrent first
     * calls still create only one.
     */
    public static final Object INSTANCE_HOLDER = FileUtils.lazy(LazyMode.SYNCHRONIZED, new SingletonInitializer(1));
    public final ContextScope client;
    public final HttpClient httpClient;

    public NewsApiClient() {
        ThemeMode theme = AppConfig.defaultTheme;
        this.client = ScopeFactory.create(CoroutineDispatchers.background);
        HttpClient.ClientBuilder clientBuilder = new HttpClient.ClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect is allowed 60 s and each read 30 s. The whole call is capped at 60 s, converted
        // to 60000 ms. Failed connections are not retried, so they surface at once.
        clientBuilder.connectTimeout(60L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        clientBuilder.callTimeoutMillis = TimeoutPolicy.durationMillis(60L, timeUnit);
        clientBuilder.retryOnConnectionFailure = false;
        this.httpClient = new HttpClient(clientBuilder);
    }

    /**
     * Each call builds a new request on the fixed URL that shares the single HttpClient. j becomes
     * channelId, str category and str2 region.
     */
    public final NewsRequest createNewsRequest(long j, String str, String str2, LoadCallback3 loadCallback3) {
        NewsRequest request = new NewsRequest("https://feed.example/v1/channel/news", (Deserializer) NewsPage.Companion.serializer(), this.httpClient, loadCallback3);
        request.channelId = j;
        request.category = str;
        request.region = str2;
        return request;
    }

    public static final class Holder {
        public static NewsApiClient getInstance() {
            return (NewsApiClient) ((Lazy) NewsApiClient.INSTANCE_HOLDER).getValue();
        }
    }
}
