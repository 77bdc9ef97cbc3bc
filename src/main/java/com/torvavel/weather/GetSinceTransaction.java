/*
 * Prepares a time-filtered EarthquakeData query on the connection it is invoked with, binds since,
 * hands the statement to readRows and closes it afterwards. readRows is shared with
 * GetAllTransaction, so both queries produce lists of the same shape.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/** Reads the EarthquakeData rows whose time is at or after since. */
public final class GetSinceTransaction implements Function1 {
    public final long since;

    public GetSinceTransaction(long since) {
        this.since = since;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM EarthquakeData WHERE time >= ?");
        try {
            // since is compared inclusively: a since of 1000 returns the rows with time 1000 and
            // every later row.
            statement.bindLong(1, since);
            return readRows(statement);
        } finally {
            statement.close();
        }
    }

    /**
     * Column indexes are looked up once by name before stepping, so the select order does not
     * matter; a missing column throws before any row is read.
     */
    static List<EarthquakeData> readRows(SQLiteStatement statement) {
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int dataId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataId");
        int mag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mag");
        int place = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
        int time = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
        int longitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
        int latitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
        int depth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "depth");
        List<EarthquakeData> rows = new ArrayList<>();
        // Steps until no row remains, so an empty result gives an empty list, never null.
        while (statement.step()) {
            // Real columns are read as double and narrowed to float, so mag, the coordinates and
            // depth keep only float precision.
            rows.add(new EarthquakeData(statement.getLong(id), statement.getText(dataId), (float) statement.getDouble(mag),
                    statement.getText(place), statement.getLong(time), (float) statement.getDouble(longitude),
                    (float) statement.getDouble(latitude), (float) statement.getDouble(depth)));
        }
        return rows;
    }
}
