/*
 * Writes entities through a SQLite connection: a subclass supplies the SQL from createQuery and
 * binds one entity's columns in bind, and insert or insertAll prepare that statement, step it and
 * close it. insertAll reuses one prepared statement for the whole batch. A null entity, a null
 * iterable and null elements are skipped without error, and the other abstract members are left
 * wholly to subclasses.
 */
package com.torvavel.weather;

import kotlin.jdk7.AutoCloseableKt;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class EntityAdapter {
    public static boolean flag;

    public abstract String createQuery();

    public abstract void bind(SQLiteStatement stmt, Object entity);

    public abstract void bindBlob(byte[] bytes, int offset, int length);

    public abstract void bindString(String value);

    public abstract void clearBindings();

    public EntityAdapter() {

    }

    public EntityAdapter(int ignored) {

    }

    public abstract Source2 insertAndReturnKey(Request query, Object obj);

    public abstract ValueSource2 insertAndReturnKeys(Request query, List list);

    public abstract Deserializer prepareStatement(Request query, String value);

    public void afterInsert() {
    }

    public void insert(SQLiteConnection connection, Object entity) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A null entity returns before anything is prepared, so the connection is not touched.
        if (entity == null) {
            return;
        }
        SQLiteStatement stmt = connection.prepare(createQuery());
        try {
            bind(stmt, entity);
            stmt.step();
        } catch (Throwable error) {
            // The caught error is rethrown only after closeFinally has closed the statement; any
            // failure from close is attached to that error, so the caller sees the original cause.
            try {
                throw error;
            } catch (Throwable thrown) {
                AutoCloseableKt.closeFinally(stmt, error);
                throw thrown;
            }
        }
        AutoCloseableKt.closeFinally(stmt, null);
        SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public void insertAll(SQLiteConnection connection, Iterable<?> iterable) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (iterable == null) {
            return;
        }
        SQLiteStatement stmt = connection.prepare(createQuery());
        try {
            for (Object obj : iterable) {
                if (obj != null) {
                    bind(stmt, obj);
                    stmt.step();
                    // Reset clears the step state so the same statement can be bound and run again
                    // for the next element.
                    stmt.reset();
                    SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
            }

            UnitObject unitObject = UnitObject.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable thrown) {
                AutoCloseableKt.closeFinally(stmt, error);
                throw thrown;
            }
        }
        AutoCloseableKt.closeFinally(stmt, null);
    }


}
