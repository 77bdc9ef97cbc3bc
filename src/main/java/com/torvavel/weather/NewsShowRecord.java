package com.torvavel.weather;

/**
 * One row of the NewsShowData table: a news item that was shown, kept until it is uploaded.
 */
public final class NewsShowRecord {
    public long id;
    public long channelId;
    public long newsId;
    public long sourceId;
    public int isUploaded;
    public long recordTime;
}
