package com.torvavel.weather;

/**
 * A row of the MediaSaveData table: a news source (media) of a channel and whether the user
 * follows it.
 */
public final class ChannelItem {
    public long id;
    public Long channelId;
    public String mediaName;
    public Long mediaId;
    public String mediaIconUrl;
    public boolean isFollowing;
    public Long categoryId;
    public int channelType;
    public boolean followed;
    public boolean pendingSync;
}
