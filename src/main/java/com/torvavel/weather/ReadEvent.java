package com.torvavel.weather;

/** What changed on one news item (read, follow, share or state), posted on the bus so lists can update it. */
public final class ReadEvent {
    public Long newsId;
    public Long timestamp;
    public boolean followed;
    public long shares;
    public long readAt;
    public int readCount;
    public int stateValue;
}
