/*
 * Background task over an inclusive index range of an IndexedProvider. It stores a NewsShowRecord
 * in ServiceLocator's data store for each NewsData item found there, then may hand a
 * RecordFlushTask to the owner's IO executor. The owner supplies only that executor; the items and
 * the store come from elsewhere.
 */
package com.torvavel.weather;

public final class PrefetchRunnable implements Runnable {
    public final int end;
    public final BackgroundExecutors owner;
    public final int start;
    public final IndexedProvider source;

    public PrefetchRunnable(BackgroundExecutors backgroundExecutors, int i, int i2, IndexedProvider indexedProvider) {
        this.owner = backgroundExecutors;
        this.start = i;
        this.end = i2;
        this.source = indexedProvider;
    }

    // Stores a show record for each news item in the range not stored yet, then flushes once 20 are pending
    @Override
    public final void run() {
        BackgroundExecutors backgroundExecutors = this.owner;
        int i = this.start;
        int i2 = this.end;
        IndexedProvider indexedProvider = this.source;
        // Both ends are inclusive. When start is greater than end no items are visited, but the
        // pending count is still checked.
        while (i <= i2) {
            boolean stored = false;
            backgroundExecutors.getClass();
            Object item = indexedProvider.getItem(i);
            // Items that are not NewsData, null included, are skipped.
            NewsData newsData = item instanceof NewsData ? (NewsData) item : null;
            if (newsData != null) {
                DataStore store = ServiceLocator.getInstance().dataStore;
                synchronized (store) {
                    // A record counts as stored when one matches both newsId and channelId;
                    // sourceId plays no part in the match.
                    if (((SchedulerDao) store.dao).countMatching(newsData.newsId, newsData.channelId) > 0L) {
                        stored = true;
                    }
                }
                if (!stored) {
                    DataStore cacheStore = ServiceLocator.getInstance().dataStore;
                    cacheStore.getClass();
                    NewsShowRecord newsShowRecord = new NewsShowRecord();
                    newsShowRecord.newsId = newsData.newsId;
                    newsShowRecord.channelId = newsData.channelId;
                    newsShowRecord.sourceId = newsData.sourceId;
                    ((SchedulerDao) cacheStore.dao).insert(newsShowRecord);
                }
            }
            i++;
        }
        backgroundExecutors.getClass();
        // The count covers every record in the store, not just those added here. For example, 19
        // earlier records plus 1 new one gives 20, which triggers a flush.
        if (((SchedulerDao) ServiceLocator.getInstance().dataStore.dao).count() >= 20L) {
            // The flush is submitted to the IO executor, so it runs apart from this thread.
            backgroundExecutors.ioExecutor.submit(new RecordFlushTask(backgroundExecutors, false));
        }
    }
}
