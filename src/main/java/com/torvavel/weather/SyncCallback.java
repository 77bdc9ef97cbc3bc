package com.torvavel.weather;

/**
 * Saves the news channels of a channel-list reply (WidgetUpdateManager.upsertChannel, off the
 * main thread), then ends the sync of the FollowedNewsSync.
 */
public final class SyncCallback implements LoadCallback3<ChannelPage> {
    public final FollowedNewsSync sync;
    public final int kind;

    public SyncCallback(FollowedNewsSync sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public final void onError(int error) {
        sync.isSyncing.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object data) {
        ChannelPage page = (ChannelPage) data;
        new Thread(() -> {
            for (ChannelData channel : page.items) {
                ServiceLocator.getInstance().network.upsertChannel(channel);
            }
            sync.isSyncing.postValue(Boolean.FALSE);
        }).start();
    }
}
