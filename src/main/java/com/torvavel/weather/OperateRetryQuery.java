/*
 * Picks its behaviour by kind: 0 reads every UserOperateData row with retryCount of at least 3
 * into TimingStats objects from a SQLiteConnection, and any other kind null-checks a String and
 * returns the Unit singleton.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class OperateRetryQuery implements Function1 {
    
    public final int kind;
    
    public OperateRetryQuery(int i) {
        this.kind = i;
    }
    
    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        // Statement parameter indexes start at 1, so i addresses the single ? placeholder.
        int i = 1;
        switch (this.kind) {
            case 0:
                // Loads every stored operation that has been retried at least 3 times
                try {
                    SQLiteStatement d = ((SQLiteConnection) obj).prepare("select * from UserOperateData where retryCount >=?");
                    try {
                        d.bindLong(i, 3);
                        // Column indexes are resolved by name once, before the loop, so each row
                        // is read by index.
                        int columnIndex = SQLiteStatementUtil.getColumnIndex(d, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(d, "newsId");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(d, "channelId");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(d, "sourceId");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(d, "actionType");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(d, "operateType");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(d, "retryCount");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(d, "operateTime");
                        ArrayList arrayList2 = new ArrayList();
                        while (d.step()) {
                            // Each row fills one TimingStats in the column order id, newsId,
                            // channelId, sourceId, actionType, operateType, retryCount,
                            // operateTime; int fields narrow the stored longs.
                            TimingStats timingStats = new TimingStats();
                            timingStats.startNanos = d.getLong(columnIndex);
                            timingStats.lastFrameNanos = d.getLong(columnIndex2);
                            timingStats.totalTimeNanos = d.getLong(columnIndex3);
                            timingStats.maxFrameNanos = d.getLong(columnIndex4);
                            timingStats.droppedFrames = (int) d.getLong(columnIndex5);
                            timingStats.frameIndex = (int) d.getLong(columnIndex6);
                            timingStats.retries = (int) d.getLong(columnIndex7);
                            timingStats.startTimeMillis = d.getLong(columnIndex8);
                            arrayList2.add(timingStats);
                        }
                        arrayList = arrayList2;
                    } finally {
                        // Closing in finally frees the statement even if stepping throws; with no
                        // matching rows the empty list is returned.
                        d.close();
                    }
                } catch (Throwable th) {
                    // rethrow never returns, so the throw only satisfies the compiler while the
                    // original Throwable escapes unwrapped.
                    throw rethrow(th);
                }
                return arrayList;
            default:
                // A non-String argument fails the cast before the null check.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return UnitObject.INSTANCE;
        }
    }
    
    // Rethrows the given throwable unchanged, without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
