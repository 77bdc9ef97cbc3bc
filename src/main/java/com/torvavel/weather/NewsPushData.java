package com.torvavel.weather;

import java.io.Serializable;

/**
 * The news item a push notification opens, read by the splash from the "key_data" extra.
 */
public final class NewsPushData implements Serializable {
    public long itemId;
    public long channelId;
    public long timestamp;
}
