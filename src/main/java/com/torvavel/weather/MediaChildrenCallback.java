/*
 * Forwards framework media-browser subscription events to the ChildrenListener held as
 * callbackOwner, handing loaded children to handleChildren and errors to handleError. Both
 * callbacks first pass the options bundle to MediaSessionCompat.oCUgn before notifying the
 * listener.
 */
package com.torvavel.weather;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class MediaChildrenCallback<T extends ChildrenListener> extends MediaSubscriptionCallback<T> {
    public MediaChildrenCallback(MediaBrowserCompat.v8nJV.oCUgn cb) {
        super(cb);
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options) {
        MediaSessionCompat.oCUgn(options);
        ((ChildrenListener) this.callbackOwner).handleChildren(children);
    }

    @Override
    public void onError(String parentId, Bundle options) {
        MediaSessionCompat.oCUgn(options);
        ((ChildrenListener) this.callbackOwner).handleError();
    }
}
