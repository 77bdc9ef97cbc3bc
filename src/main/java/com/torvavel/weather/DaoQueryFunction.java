/*
 * Runs one of three fixed SQL operations on the SQLiteConnection passed to invoke, chosen by the
 * queryType given at construction. Type 0 deletes every MediaSaveData row, type 1 reads
 * NewsShowData rows not yet uploaded into NewsShowRecord objects, and any other type reads
 * UserOperateData rows with retries left into TimingStats objects. Each branch prepares its own
 * statement, binds fixed arguments, steps through the results and closes the statement in a
 * finally block. Any throwable raised by these steps leaves invoke unwrapped through sneakyThrow.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class DaoQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 each have their own case, and every other value,
     * negatives included, falls to the UserOperateData query.
     */
    public final int queryType;

    public DaoQueryFunction(int queryType) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = queryType;
            // The argument must be a SQLiteConnection; anything else throws ClassCastException,
            // which the outer catch rethrows unchanged.
            SQLiteConnection _connection = (SQLiteConnection) obj;
            switch (i) {
                case 0:
                    String sql = "DELETE from MediaSaveData";
                    SQLiteStatement stmt = _connection.prepare(sql);
                    try {
                        // A single step runs the DELETE; its boolean result is ignored because a
                        // DELETE yields no rows.
                        stmt.step();
                        return UnitObject.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                case 1:
                    SQLiteStatement _stmt = _connection.prepare("select * from NewsShowData where isUploaded==? limit ?");
                    try {
                        // Placeholders are 1-based: the first binds isUploaded to 0 so only rows
                        // not yet uploaded match, and the second caps the batch at 100 rows.
                        _stmt.bindLong(1, 0);
                        _stmt.bindLong(2, 100);
                        // Column positions are looked up by name once, before the loop, so the
                        // order of columns that select * returns does not affect the mapping.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndex(_stmt, "channelId");
                        int _columnIndexOfNewsId = SQLiteStatementUtil.getColumnIndex(_stmt, "newsId");
                        int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndex(_stmt, "sourceId");
                        int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndex(_stmt, "isUploaded");
                        int _columnIndexOfRecordTime = SQLiteStatementUtil.getColumnIndex(_stmt, "recordTime");
                        List<NewsShowRecord> _result = new ArrayList<NewsShowRecord>();
                        // Each step that returns true yields one row; with no matching rows the
                        // loop body never runs and an empty list is returned, not null.
                        while (_stmt.step()) {
                            NewsShowRecord _item;
                            _item = new NewsShowRecord();
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            _item.id = _tmpId;
                            final long _tmpChannelId;
                            _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId);
                            _item.channelId = _tmpChannelId;
                            final long _tmpNewsId;
                            _tmpNewsId = _stmt.getLong(_columnIndexOfNewsId);
                            _item.newsId = _tmpNewsId;
                            final long _tmpSourceId;
                            _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                            _item.sourceId = _tmpSourceId;
                            final int _tmpIsUploaded;
                            // The narrowing cast keeps only the low 32 bits, so a stored value
                            // outside the int range would come back altered.
                            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
                            _item.isUploaded = _tmpIsUploaded;
                            final long _tmpRecordTime;
                            _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime);
                            _item.recordTime = _tmpRecordTime;
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                default:
                    SQLiteStatement __stmt = _connection.prepare("select * from UserOperateData where actionType=? and operateType=? and retryCount <? limit ? ");
                    // The value 3 is bound twice, as the required actionType and as the exclusive
                    // upper bound on retryCount, so a row with retryCount 2 is returned and one
                    // with 3 is not.
                    long _limitValue = 3;
                    try {
                        int _argIndex = 1;
                        __stmt.bindLong(_argIndex, _limitValue);
                        _argIndex = 2;
                        // Placeholder 2 requires operateType to be 0, and placeholder 4 limits the
                        // result to 20 rows.
                        __stmt.bindLong(_argIndex, 0);
                        _argIndex = 3;
                        __stmt.bindLong(_argIndex, _limitValue);
                        _argIndex = 4;
                        __stmt.bindLong(_argIndex, 20);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(__stmt, "id");
                        int _columnIndexOfNewsId = SQLiteStatementUtil.getColumnIndex(__stmt, "newsId");
                        int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndex(__stmt, "channelId");
                        int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndex(__stmt, "sourceId");
                        int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndex(__stmt, "actionType");
                        int _columnIndexOfOperateType = SQLiteStatementUtil.getColumnIndex(__stmt, "operateType");
                        int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndex(__stmt, "retryCount");
                        int _columnIndexOfOperateTime = SQLiteStatementUtil.getColumnIndex(__stmt, "operateTime");
                        List<TimingStats> _result = new ArrayList<TimingStats>();
                        while (__stmt.step()) {
                            TimingStats _item_1 = new TimingStats();
                            final long _tmpStartNanos;
                            // Columns map onto TimingStats in this fixed order: id to startNanos,
                            // newsId to lastFrameNanos, channelId to totalTimeNanos, sourceId to
                            // maxFrameNanos, and so on through operateTime to startTimeMillis.
                            _tmpStartNanos = __stmt.getLong(_columnIndexOfId);
                            _item_1.startNanos = _tmpStartNanos;
                            final long _tmpLastFrameNanos;
                            _tmpLastFrameNanos = __stmt.getLong(_columnIndexOfNewsId);
                            _item_1.lastFrameNanos = _tmpLastFrameNanos;
                            final long _tmpTotalTimeNanos;
                            _tmpTotalTimeNanos = __stmt.getLong(_columnIndexOfChannelId);
                            _item_1.totalTimeNanos = _tmpTotalTimeNanos;
                            final long _tmpMaxFrameNanos;
                            _tmpMaxFrameNanos = __stmt.getLong(_columnIndexOfSourceId);
                            _item_1.maxFrameNanos = _tmpMaxFrameNanos;
                            final int _tmpDroppedFrames;
                            // The three int fields use the same narrowing cast as isUploaded above
                            // and keep only the low 32 bits.
                            _tmpDroppedFrames = (int) (__stmt.getLong(_columnIndexOfActionType));
                            _item_1.droppedFrames = _tmpDroppedFrames;
                            final int _tmpFrameIndex;
                            _tmpFrameIndex = (int) (__stmt.getLong(_columnIndexOfOperateType));
                            _item_1.frameIndex = _tmpFrameIndex;
                            final int _tmpRetries;
                            _tmpRetries = (int) (__stmt.getLong(_columnIndexOfRetryCount));
                            _item_1.retries = _tmpRetries;
                            final long _tmpStartTimeMillis;
                            _tmpStartTimeMillis = __stmt.getLong(_columnIndexOfOperateTime);
                            _item_1.startTimeMillis = _tmpStartTimeMillis;

                            _result.add(_item_1);
                        }
                        return _result;
                    } finally {
                        __stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this throw never runs; it only tells the
            // compiler the branch ends, which lets checked exceptions pass without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
