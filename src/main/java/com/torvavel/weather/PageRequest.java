/*
 * Holds the operate type and the source, news and channel ids of one report, each set once in the
 * constructor; the ids are boxed Longs, so any of them may be null.
 */
package com.torvavel.weather;

/** Callback of one ListLoader report; like NewsLoadCallback, neither outcome changes any state. */
public final class PageRequest implements LoadCallback3<BaseResponse> {
    public final int operateType;
    public final Long sourceId;
    public final Long newsId;
    public final Long channelId;

    public PageRequest(int operateType, Long sourceId, Long newsId, Long channelId) {
        this.operateType = operateType;
        this.sourceId = sourceId;
        this.newsId = newsId;
        this.channelId = channelId;
    }

    @Override
    public final void onError(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
