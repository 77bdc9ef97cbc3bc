package com.torvavel.weather;

import java.util.List;

/** The saved media (followed sources) of the news database. */
public interface ChannelCache {
    List<ChannelItem> getByMediaId(Long mediaId);

    ChannelItem getByIds(Long channelId, Long mediaId);

    List<ChannelItem> getAll();

    long count();

    void deleteAll();

    void insert(ChannelItem item);

    void update(ChannelItem item);
}
