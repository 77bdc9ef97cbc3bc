package com.torvavel.weather;

/**
 * A row of the ChannelSaveData table: a news channel the user keeps, with its place in the tab
 * list.
 */
public final class Event4 {
    public long id;
    public String channelName;
    public Long channelId;
    public boolean isDisplay;
    public boolean isOptional;
    public long displayIndex;
    public boolean isLocal;
    public int recommended;
}
