/*
 * Contract for loading time records by a long argument and inserting a batch of them.
 */
package com.torvavel.weather;

import java.util.List;

public interface AlertTopNewsDao {
    List<TimeRecord> loadAlerts(long j);

    void insertAll(List<TimeRecord> list);
}
