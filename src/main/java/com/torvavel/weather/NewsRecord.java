package com.torvavel.weather;

/**
 * One row of the NewsAlertData table: a news item kept for the news alert.
 */
public final class NewsRecord {
    public long newsId;
    public long channelId;
    public long sourceId;
    public int intervened;
    public String newsTitle;
    public String iconUrl;
    public int imageWidth;
    public long recordTime;
}
