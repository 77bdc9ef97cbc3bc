package com.torvavel.weather;

/** One pending user operation in the batch upload of FollowedNewsSync (TaskRunnable3 kind 5). */
public final class ActionRecord {
    public final long newsId;
    public final long channelId;
    public final long sourceId;

    public ActionRecord(long newsId, long channelId, long sourceId) {
        this.newsId = newsId;
        this.channelId = channelId;
        this.sourceId = sourceId;
    }
}
