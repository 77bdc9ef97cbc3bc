/*
 * Function1 with three jobs chosen by kind. Kind 0 reads displayed, non-local channel rows from a
 * SQLite connection into Event4 objects. Kind 1 shows a toast when it receives false. Any other
 * kind only checks its String argument for null. Exceptions from any branch are rethrown unchanged
 * through sneakyThrow, so callers see the original exception type.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class MultiTaskFunction implements Function1 {
    public final int kind;

    public MultiTaskFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Rows come back sorted by displayIndex, lowest first; no matching rows give
                    // an empty list, not null.
                    SQLiteStatement statement = database.prepare("select * from ChannelSaveData where isDisplay =? And isLocal=? ORDER BY displayIndex ASC");
                    ArrayList channels;
                    try {
                        // Parameter indexes start at 1: isDisplay = 1 and isLocal = 0 select
                        // channels that are shown and not local.
                        statement.bindLong(1, 1);
                        statement.bindLong(2, 0);
                        // Each lookup throws if its column is missing, so a schema mismatch fails
                        // before any row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int channelNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelName");
                        int channelIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
                        int isDisplayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDisplay");
                        int isOptionalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOptional");
                        int displayIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayIndex");
                        int isLocalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLocal");
                        int recommendedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recommended");
                        channels = new ArrayList<>();

                        // step() moves to the next row and returns false after the last one.
                        while (statement.step()) {
                            Event4 channel = new Event4();
                            channel.id = statement.getLong(idColumn);
                            // Only channelName and channelId are checked for NULL; the other
                            // columns are read directly as numbers.
                            if (statement.isNull(channelNameColumn)) {
                                channel.channelName = null;
                            } else {
                                channel.channelName = statement.getText(channelNameColumn);
                            }

                            if (statement.isNull(channelIdColumn)) {
                                channel.channelId = null;
                            } else {
                                channel.channelId = statement.getLong(channelIdColumn);
                            }

                            // Booleans are stored as integers, and any nonzero value counts as
                            // true.
                            channel.isDisplay = (int) statement.getLong(isDisplayColumn) != 0;
                            channel.isOptional = (int) statement.getLong(isOptionalColumn) != 0;
                            channel.displayIndex = statement.getLong(displayIndexColumn);
                            channel.isLocal = (int) statement.getLong(isLocalColumn) != 0;
                            // recommended stays an int, narrowed from the long column value.
                            channel.recommended = (int) statement.getLong(recommendedColumn);
                            channels.add(channel);
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // read throws.
                        statement.close();
                    }
                    return channels;

                case 1:
                    // Only false shows the message and true stays silent; a null argument throws
                    // NullPointerException on unboxing.
                    if (!((Boolean) obj).booleanValue()) {
                        ToastUtil.show(com.weather.free.forecast.dailyweather.R.string.open_purchase_failed);
                    }

                    return null;
                default:
                    // Throws if the argument is null; otherwise the string is ignored.
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return UnitObject.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the throw statement only satisfies the compiler and
            // the original Throwable is what escapes.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown from a method that
     * does not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
