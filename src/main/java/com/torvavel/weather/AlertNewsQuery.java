/*
 * Runs a Room query for AlertTopNewsData rows whose recordTime is at or before a limit fixed at
 * construction, and returns them as a list of TimeRecord objects. Each call to invoke expects an
 * SQLiteConnection, and prepares, binds, steps through and closes one statement. Any failure,
 * checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class AlertNewsQuery implements Function1 {
    public final long timeLimit;

    public AlertNewsQuery(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    @Override
    public final Object invoke(final Object p0) {
        try {
            long timeLimit = this.timeLimit;
            // The ? placeholder is filled with the limit, so a row whose recordTime equals the
            // limit is included.
            SQLiteStatement statement = ((SQLiteConnection) p0).prepare("select * from AlertTopNewsData where recordTime <= ?");
            ArrayList records;
            try {
                statement.bindLong(1, timeLimit);
                // Column positions are resolved once, before the loop, and the lookup throws if a
                // named column is absent from the result.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
                int newsIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsId");
                int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                int recordTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordTime");
                records = new ArrayList<>();
                while (statement.step()) {
                    TimeRecord record = new TimeRecord();
                    // Columns go into fields in this order: id to endTime, channelId to readyTime,
                    // newsId to lastUpdate, sourceId to loadTime, recordTime to createdAt.
                    record.endTime = statement.getLong(idIndex);
                    record.readyTime = statement.getLong(channelIdIndex);
                    record.lastUpdate = statement.getLong(newsIdIndex);
                    record.loadTime = statement.getLong(sourceIdIndex);
                    record.createdAt = statement.getLong(recordTimeIndex);
                    records.add(record);
                }
            } finally {
                statement.close();
            }
            return records;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
