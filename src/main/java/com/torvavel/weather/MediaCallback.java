package com.torvavel.weather;

/** Seeds the saved media from the media channels, then fetches the followed list again. */
public final class MediaCallback implements LoadCallback3<MediaResponse> {
    public final FollowedNewsSync followedNewsSync;

    public MediaCallback(FollowedNewsSync followedNewsSync) {
        this.followedNewsSync = followedNewsSync;
    }

    @Override
    public final void onError(int error) {
    }

    @Override
    public final void onSuccess(Object data) {
        new Thread(new DispatchRunnable7(3, this, data)).start();
    }
}
