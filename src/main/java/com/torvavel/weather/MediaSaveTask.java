/*
 * Runs one MediaSaveData database step on the SQLiteConnection that invoke receives, with kind
 * choosing the step. first and second are untyped and cast per kind: Long ids for the two reads,
 * and the entity passed to the repository's adapters for insert and update. The result is a
 * ChannelItem list, one ChannelItem or null, a boxed Long count, or UnitObject.INSTANCE for
 * writes.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * The database work of MediaSaveRepository, chosen by kind: 0 rows of a media id, 1 the row of a
 * channel and media id, 2 count, 3 delete all, 4 insert, 5 update.
 */
public final class MediaSaveTask implements Function1 {
    public final int kind;
    public final MediaSaveRepository repository;
    public final Object first;
    public final Object second;

    public MediaSaveTask(int kind, MediaSaveRepository repository, Object first, Object second) {
        this.kind = kind;
        this.repository = repository;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Kind 5 reaches default, and so does any value outside 0 to 4, which runs an update.
        switch (kind) {
            case 0:
                return readRows(connection.prepare("select * from MediaSaveData where mediaId = ?"), (Long) first, null);
            case 1: {
                List<ChannelItem> rows = readRows(connection.prepare("select * from MediaSaveData where channelId = ? and mediaId = ? limit 1"), (Long) first, (Long) second);
                // An absent channel and media pair gives null rather than an empty list.
                return rows.isEmpty() ? null : rows.get(0);
            }
            case 2: {
                SQLiteStatement statement = connection.prepare("select count(*) from MediaSaveData");
                try {
                    // count(*) yields one row even for an empty table, so 0L only covers a missing
                    // row.
                    return statement.step() ? statement.getLong(0) : 0L;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteStatement statement = connection.prepare("delete from MediaSaveData");
                try {
                    // With no where clause, this single step removes every row.
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitObject.INSTANCE;
            }
            case 4:
                repository.insertAdapter.insert(connection, first);
                return UnitObject.INSTANCE;
            default:
                repository.updateAdapter.handle(connection, first);
                return UnitObject.INSTANCE;
        }
    }

    /** Binds the one or two ids (a null id binds NULL) and reads every row. */
    private static List<ChannelItem> readRows(SQLiteStatement statement, Long first, Long second) {
        try {
            // Case 0 passes null as second, so only parameter 1 is bound; a null first binds NULL,
            // and mediaId = NULL matches no row.
            if (first == null) statement.bindNull(1); else statement.bindLong(1, first);
            if (second != null) statement.bindLong(2, second);
            List<ChannelItem> rows = new ArrayList<>();
            while (statement.step()) {
                ChannelItem item = new ChannelItem();
                // Columns are read by position from select *, so this order must match the table's
                // column order.
                item.id = statement.getLong(0);
                item.channelId = statement.isNull(1) ? null : statement.getLong(1);
                item.mediaName = statement.isNull(2) ? null : statement.getText(2);
                item.mediaId = statement.isNull(3) ? null : statement.getLong(3);
                item.mediaIconUrl = statement.isNull(4) ? null : statement.getText(4);
                item.isFollowing = statement.getLong(5) != 0;
                rows.add(item);
            }
            return rows;
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close();
        }
    }
}
