/*
 * Room insert adapter that writes a WorkProgressEntry into the WorkProgress table, replacing any
 * conflicting row. bind fills placeholder 1 with the work spec id and placeholder 2 with the
 * progress data serialized to bytes, binding SQL NULL whenever either value is null.
 */
package com.torvavel.weather;

import androidx.room.RoomDatabase;
public final class WorkProgressInsertAdapter
        extends InsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    };

    @Override
    public void bind(SqlStatement bind, Object item) {
        WorkProgressEntry workProgress = (WorkProgressEntry) item;
        String str = workProgress.workSpecId;
        if (str == null) {
            bind.bindNull(1);
        } else {
            bind.bindString(1, str);
        }
        byte[] progressBytes = androidx.work.Data.toByteArrayInternalV1(workProgress.progress);
        if (progressBytes == null) {
            bind.bindNull(2);
        } else {
            bind.bindBlob(2, progressBytes);
        }
    }

    public WorkProgressInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
