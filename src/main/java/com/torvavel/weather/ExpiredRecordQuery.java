/*
 * Runs one of two SELECTs on the SQLite connection passed to invoke and maps each row to an
 * object, returning all rows in an ArrayList. The kind and the cutoff time are fixed at
 * construction. Because the connection arrives as the argument, the caller decides which database
 * and transaction the read uses. Each statement is closed in a finally block, whether mapping
 * succeeds or throws.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

// Room queries for rows whose time column is at or before the given time:
// kind 0 reads CommentLimitData, any other kind reads LoginCancelData.
public final class ExpiredRecordQuery implements Function1 {
    public final int kind;
    public final long time;

    /**
     * Time comes first and kind second; for example, new ExpiredRecordQuery(t, 0) reads the
     * CommentLimitData rows whose commentTime is at most t.
     */
    public ExpiredRecordQuery(long j, int i) {
        this.kind = i;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                SQLiteStatement _stmt = _connection.prepare("select * from CommentLimitData where commentTime <= ?");
                try {
                    // SQLite parameters are 1-based, so index 1 fills the single ? with the cutoff
                    // time.
                    _stmt.bindLong(1, this.time);
                    // Column indexes are looked up by name once before stepping, so reading each
                    // row only needs index access.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfNewsId = SQLiteStatementUtil.getColumnIndex(_stmt, "newsId");
                    int _columnIndexOfCommentTime = SQLiteStatementUtil.getColumnIndex(_stmt, "commentTime");
                    int _columnIndexOfIsFreeze = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeze");
                    int _columnIndexOfFreezeTime = SQLiteStatementUtil.getColumnIndex(_stmt, "freezeTime");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        RequestStats request = new RequestStats();
                        // Columns map into RequestStats as written: newsId to startTime,
                        // commentTime to lastTime, isFreeze to success, freezeTime to count and id
                        // to duration.
                        request.startTime = _stmt.getLong(_columnIndexOfNewsId);
                        request.lastTime = _stmt.getLong(_columnIndexOfCommentTime);
                        // A NULL isFreeze gives a null success; otherwise any nonzero value is
                        // true, so 2 becomes true and 0 becomes false.
                        Integer valueOf = _stmt.isNull(_columnIndexOfIsFreeze) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfIsFreeze));
                        request.success = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        // freezeTime is narrowed to int, so a value above Integer.MAX_VALUE wraps
                        // around.
                        request.count = (int) _stmt.getLong(_columnIndexOfFreezeTime);
                        request.duration = _stmt.getLong(_columnIndexOfId);
                        arrayList.add(request);
                    }
                    // With no matching rows, the result is an empty list rather than null.
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                SQLiteStatement _stmt2 = _connection2.prepare("select * from LoginCancelData where loginCancelTime <= ?");
                try {
                    _stmt2.bindLong(1, this.time);
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndex(_stmt2, "id");
                    int _columnIndexOfLoginCancelTime = SQLiteStatementUtil.getColumnIndex(_stmt2, "loginCancelTime");
                    int _columnIndexOfIsFreeze2 = SQLiteStatementUtil.getColumnIndex(_stmt2, "isFreeze");
                    int _columnIndexOfFreezeOverTime = SQLiteStatementUtil.getColumnIndex(_stmt2, "freezeOverTime");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt2.step()) {
                        LoginCancelData loginCancel = new LoginCancelData();
                        loginCancel.id = _stmt2.getLong(_columnIndexOfId2);
                        loginCancel.loginCancelTime = _stmt2.getLong(_columnIndexOfLoginCancelTime);
                        // Here isFreeze is read without a null check, and any nonzero value
                        // becomes true.
                        loginCancel.isFreeze = ((int) _stmt2.getLong(_columnIndexOfIsFreeze2)) != 0;
                        loginCancel.freezeOverTime = _stmt2.getLong(_columnIndexOfFreezeOverTime);
                        arrayList2.add(loginCancel);
                    }
                    return arrayList2;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
