/*
 * Runs a fixed SELECT over the MediaSaveData table on the given connection and maps each row to a
 * ChannelItem, reading columns by position. The statement is closed in a finally block whether
 * mapping succeeds or fails, and any Throwable is thrown again unchanged through rethrow.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads every MediaSaveData row into a list of ChannelItem. An empty table gives an empty list.
 */
public final class MediaSaveDataQuery implements Function1 {
    @Override
    public final Object invoke(Object _connection) {
        try {
            SQLiteConnection connection = (SQLiteConnection) _connection;
            String sql = "select `MediaSaveData`.`id` AS `id`, `MediaSaveData`.`channelId` AS `channelId`, `MediaSaveData`.`mediaName` AS `mediaName`, `MediaSaveData`.`mediaId` AS `mediaId`, `MediaSaveData`.`mediaIconUrl` AS `mediaIconUrl`, `MediaSaveData`.`isFollowing` AS `isFollowing` from MediaSaveData";
            SQLiteStatement statement = connection.prepare(sql);

            List result;
            try {
                // These positions must match the column order of the SELECT above; reordering its
                // AS list without updating them would assign values to the wrong fields.
                int columnIndexOfId = 0;
                int columnIndexOfChannelId = 1;
                int columnIndexOfMediaName = 2;
                int columnIndexOfMediaId = 3;
                int columnIndexOfMediaIconUrl = 4;
                int columnIndexOfIsFollowing = 5;
                List items = (List) (new ArrayList());

                while (statement.step()) {
                    ChannelItem item = new ChannelItem();
                    // id is read without a null check, unlike the nullable columns below, which
                    // become null when the column is NULL.
                    item.id = statement.getLong(columnIndexOfId);
                    if (statement.isNull(columnIndexOfChannelId)) {
                        item.channelId = null;
                    } else {
                        item.channelId = statement.getLong(columnIndexOfChannelId);
                    }

                    if (statement.isNull(columnIndexOfMediaName)) {
                        item.mediaName = null;
                    } else {
                        item.mediaName = statement.getText(columnIndexOfMediaName);
                    }

                    if (statement.isNull(columnIndexOfMediaId)) {
                        item.mediaId = null;
                    } else {
                        item.mediaId = statement.getLong(columnIndexOfMediaId);
                    }

                    if (statement.isNull(columnIndexOfMediaIconUrl)) {
                        item.mediaIconUrl = null;
                    } else {
                        item.mediaIconUrl = statement.getText(columnIndexOfMediaIconUrl);
                    }

                    // isFollowing is stored as an integer; any nonzero value, e.g. 2, maps to
                    // true, and 0 maps to false.
                    int isFollowingValue = (int) statement.getLong(columnIndexOfIsFollowing);
                    boolean isFollowing;
                    if (isFollowingValue != 0) {
                        isFollowing = true;
                    } else {
                        isFollowing = false;
                    }

                    item.isFollowing = isFollowing;
                    items.add(item);
                }

                result = items;
            } finally {
                // Runs even when a read throws, so the prepared statement is always released.
                statement.close();
            }

            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw here only gives the method a value for the
            // compile-time flow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original Throwable leaves this
        // method as it is, without being declared.
        throw (T) thrown;
    }
}
