package com.torvavel.weather;

/**
 * News actions that go to the news server for a view model.
 */
public final class NewsRepository {

    /** Follows the source of the item (do type 0). */
    public final void follow(NewsData item) {
        new FollowRequest(item.channelId, item.sourceId, 0,
                NewsApiClient.getInstance().httpClient, new NewsLoadCallback()).enqueue();
    }
}
