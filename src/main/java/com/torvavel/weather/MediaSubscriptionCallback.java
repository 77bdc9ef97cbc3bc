package com.torvavel.weather;

import android.media.browse.MediaBrowser;
import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

/**
 * 用于订阅媒体服务变化的回调类。
 *
 * 该类实现了媒体订阅事件的回调接口，用于处理子项加载和错误事件。
 *
 * @param <T> 泛型类型，表示回调的类型。
 */
public class MediaSubscriptionCallback<T> extends MediaBrowser.SubscriptionCallback {

    /**
     * 订阅回调的拥有者。
     */
    public final MediaBrowserCompat.v8nJV.oCUgn callbackOwner;

    /**
     * 构造函数，初始化订阅回调。
     *
     * @param owner 订阅回调的拥有者。
     */
    public MediaSubscriptionCallback(MediaBrowserCompat.v8nJV.oCUgn owner) {
        this.callbackOwner = owner;
    }

    /**
     * 子项加载完成时的回调函数。
     *
     * @param str 父项的 ID。
     * @param list 子项列表。
     */
    @Override
    public final void onChildrenLoaded(String str, List<MediaBrowser.MediaItem> list) {
        // Converts the platform MediaBrowser items to MediaBrowserCompat.MediaItem instances.
        MediaBrowserCompat.MediaItem.fromMediaItemList(list);
    }

    /**
     * 错误发生时的回调函数。
     *
     * @param str 父项的 ID。
     */
    @Override
    public final void onError(String str) {
    }
}
