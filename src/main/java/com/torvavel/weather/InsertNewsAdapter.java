/*
 * Room insert adapter writing a TimeRecord's five long fields into AlertTopNewsData in column
 * order.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
public final class InsertNewsAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL; OR ABORT makes a constraint conflict abort the
        // statement.
        return "INSERT OR ABORT INTO `AlertTopNewsData` (`id`,`channelId`,`newsId`,`sourceId`,`recordTime`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object obj) {
        TimeRecord timeRecord = (TimeRecord) obj;
        // Placeholders are 1-based and follow the column list, so endTime fills id.
        sqliteStatement.bindLong(1, timeRecord.endTime);
        sqliteStatement.bindLong(2, timeRecord.readyTime);
        sqliteStatement.bindLong(3, timeRecord.lastUpdate);
        sqliteStatement.bindLong(4, timeRecord.loadTime);
        sqliteStatement.bindLong(5, timeRecord.createdAt);
    }
}
