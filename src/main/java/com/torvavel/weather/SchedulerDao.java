/*
 * Declares counting, lookup, insert and delete operations on NewsShowRecord entries, for an
 * implementing class to provide.
 */
package com.torvavel.weather;

import java.util.List;

public interface SchedulerDao {

    long count();

    long countBetween(long startTime, long endTime);

    long countMatching(long newsId, long channelId);

    List getAll();

    List<NewsShowRecord> getByTimestamp(long timestamp);

    void insertAll(List<NewsShowRecord> records);

    void insert(NewsShowRecord record);

    void deleteAll(List<NewsShowRecord> records);
}
