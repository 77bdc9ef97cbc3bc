/*
 * Keeps the followed news sources in sync with the local channel table, through a singleton built
 * in SingletonHolder. startPeriodicSync starts a timer that ticks every five minutes, and each
 * tick acts at most once an hour by checking lastSyncTime. fetchFollowed downloads the followed
 * list and marks or inserts channels as followed. dispatchEvents replaces the table with a full,
 * unfollowed media list. loadNews starts a sync request keyed by the latest stored entry and
 * raises isSyncing. Each request method cancels the request it replaces and drops the old callback
 * first.
 */
package com.torvavel.weather;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlinx.serialization.DeserializationStrategy;

public final class FollowedNewsSync {
    public Timer syncTimer;
    public long lastSyncTime;
    public MutableLiveData<Boolean> isSyncing;

    public NewsLoader session;
    public NewsLoader<FollowMediasData> request;
    public LoadCallback3<FollowMediasData> callback;
    public CacheStore cacheStore;
    public FollowedSyncRequest followedRequest;
    public BatchCallback repository;
    public SyncCallback loadCallback;
    public NewsLoader<MediaResponse> mediaRequest;
    public MediaCallback mediaCallback;

    /**
     * Any earlier timer is cancelled and purged first, so calling this again leaves exactly one
     * timer running. A failure while stopping the old one is only printed, and a new timer is
     * still created.
     */
    public final void startPeriodicSync() {
        try {
            if (syncTimer != null) {
                syncTimer.cancel();
                syncTimer.purge();
            }
            syncTimer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        syncTimer = new Timer();
        // Runs immediately (delay 0), then every 300000 ms, which is five minutes.
        syncTimer.schedule(new SyncTimerTask(this), 0L, 300000L);
    }

    /** Each tick posts the upload of pending actions, at most once an hour. */
    public static final class SyncTimerTask extends TimerTask {
        public final FollowedNewsSync outer;

        public SyncTimerTask(FollowedNewsSync outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            long lastSync = outer.lastSyncTime;
            // Fetch at most once an hour.
            if (lastSync == 0L || Math.abs(System.currentTimeMillis() - lastSync) >= 3600000L) {
                // The timestamp is stored before posting, so ticks in the next hour are skipped
                // even while the posted work is still running.
                outer.lastSyncTime = System.currentTimeMillis();
                // The work is handed to the main thread rather than run on the Timer's own thread.
                WeatherHelper.runOnMainThread(new TaskRunnable3(this, 5));
            }
        }
    }

    /**
     * At most one followed-list request is kept. A running one is cancelled and its callback
     * cleared before the new one is made.
     */
    public final void fetchFollowed() {
        NewsLoader currentRequest = request;
        if (currentRequest != null) {
            if (callback != null) {
                callback = null;
            }
            currentRequest.cancel();
        }

        callback = new LoadCallback3<FollowMediasData>() {
            @Override
            public void onError(int code) {

            }

            @Override
            public void onSuccess(Object object) {
                FollowMediasData data = (FollowMediasData) object;
                List<FollowMediaData> followMediaDataList = data.items;
                // Each followed source sets isFollowing on every local channel with its media id.
                // If none exists, a new channel row is built from the source's fields.
                if (!followMediaDataList.isEmpty()) {
                    for (FollowMediaData followMediaData : followMediaDataList) {
                        List<ChannelItem> channelsList = ServiceLocator.getInstance().buffer.dao.getByMediaId(followMediaData.sourceId);
                        if (!channelsList.isEmpty()) {
                            for (ChannelItem channel : channelsList) {
                                channel.isFollowing = true;
                                ServiceLocator.getInstance().buffer.dao.update(channel);
                            }
                        } else {
                            ChannelItem channel = new ChannelItem();
                            channel.channelId = followMediaData.channelId;
                            channel.mediaName = followMediaData.sourceName;
                            channel.mediaId = followMediaData.sourceId;
                            channel.mediaIconUrl = followMediaData.sourceIconUrl;
                            channel.isFollowing = true;
                            ServiceLocator.getInstance().buffer.dao.insert(channel);
                        }
                    }
                }
            }
        };

        NewsApiClient client = NewsApiClient.getInstance();
        LoadCallback3 callback = this.callback;
        // The request is built with this.callback as it is right now, that is, the anonymous
        // callback assigned just above.
        request = new FollowedRequest(DensityUtil.getNewsUrl("https://newsapi.example/v1/user/followed"),
                (DeserializationStrategy) FollowMediasData.Companion.serializer(), client.httpClient, callback);
        request.execute();
    }

    /**
     * Static: works on the DAO reached through ServiceLocator and uses no instance state. An empty
     * list returns at once and leaves the table untouched.
     */
    public static void dispatchEvents(List<MediaData> mediasList) {
        if (mediasList.isEmpty()) {
            return;
        }

        // Rows are inserted only into an empty table, and every one is marked as not followed.
        if (ServiceLocator.getInstance().buffer.dao.count() <= 0L) {
            for (MediaData mediaData : mediasList) {
                for (FollowMediaData mediaSource : mediaData.sources) {
                    ChannelItem channel = new ChannelItem();
                    channel.channelId = mediaSource.channelId;
                    channel.mediaName = mediaSource.sourceName;
                    channel.mediaId = mediaSource.sourceId;
                    channel.mediaIconUrl = mediaSource.sourceIconUrl;
                    channel.isFollowing = false;
                    ServiceLocator.getInstance().buffer.dao.insert(channel);
                }
            }
        } else {
            // With existing rows, the table is cleared and the method calls itself. The recursive
            // call checks the count again and inserts once it reads zero or less.
            ServiceLocator.getInstance().buffer.dao.deleteAll();
            dispatchEvents(mediasList);
        }
    }

    /**
     * Holds the single shared instance: no timer, never synced, and isSyncing starting at false.
     */
    public static final class SingletonHolder {
        public static final FollowedNewsSync INSTANCE;

        static {
            FollowedNewsSync sync = new FollowedNewsSync();
            sync.syncTimer = null;
            sync.lastSyncTime = 0L;
            new ArrayList<>();
            sync.isSyncing = new MutableLiveData<>(Boolean.FALSE);
            INSTANCE = sync;
        }
    }

    /**
     * isSyncing is set to true on every call, including one that returns early because a request
     * is still running.
     */
    public final void loadNews() {
        isSyncing.setValue(Boolean.TRUE);
        // An unfinished request is left running and no new one starts. Only a completed request is
        // cancelled and replaced.
        if (followedRequest != null) {
            if (!followedRequest.completed) {
                return;
            }
            if (loadCallback != null) {
                loadCallback = null;
            }
            followedRequest.cancel();
        }

        loadCallback = new SyncCallback(this, 2);

        // The latest stored entry's id becomes the request's timestamp. With no entry, null is
        // passed instead.
        Long timestamp = null;
        Event4 event = ((EntryStore2) ServiceLocator.getInstance().network.target).getEntry();
        if (event != null) {
            timestamp = event.id;
        }
        NewsApiClient client = NewsApiClient.getInstance();
        followedRequest = new FollowedSyncRequest(timestamp, client.httpClient, loadCallback);
        followedRequest.execute();
    }
}
