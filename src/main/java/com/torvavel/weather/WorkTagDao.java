/*
 * Serves two unrelated roles through the same four Object fields. It is either a Room DAO over
 * WorkDatabase_Impl with insert, delete-by-id and delete-all adapters, or a view binding over a
 * ConstraintLayout and three child views. Each method casts the fields to the role it needs, so
 * calling DAO methods on a binding-built instance, or getRoot on a DAO-built one, throws
 * ClassCastException.
 */
package com.torvavel.weather;

import androidx.room.RoomDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.WorkDatabase_Impl;

public final class WorkTagDao implements DatabaseQueries, ViewBinding {
    public final Object deleteAllAdapter;
    public final Object deleteByIdAdapter;
    public final Object insertAdapter;
    public final Object database;

    public WorkTagDao(WorkDatabase_Impl workDatabase_Impl) {
        this.database = workDatabase_Impl;
        this.insertAdapter = new WorkProgressInsertAdapter(workDatabase_Impl);
        this.deleteByIdAdapter = new DeleteByIdAdapter(workDatabase_Impl, 0);
        this.deleteAllAdapter = new DeleteAllAdapter(workDatabase_Impl, 0);
    }

    public WorkTagDao(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ViewFlipper viewFlipper) {
        this.database = constraintLayout;
        this.insertAdapter = imageView;
        this.deleteByIdAdapter = textView;
        this.deleteAllAdapter = viewFlipper;
    }

    @Override
    public final void deleteAll() {
        RoomDatabase database_Impl = (WorkDatabase_Impl) this.database;
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed, so callers need a worker thread.
        database_Impl.assertNotMainThread();
        QueryBase deleteAllAdapter = (DeleteAllAdapter) this.deleteAllAdapter;
        // The statement is borrowed before the transaction and released in finally after
        // endTransaction, so it returns to the adapter even when the update throws; in that case
        // setTransactionSuccessful is skipped and the delete rolls back.
        SqlStatement acquire = deleteAllAdapter.acquire();
        database_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database_Impl.setTransactionSuccessful();
        } finally {
            database_Impl.endTransaction();
            deleteAllAdapter.release(acquire);
        }
    }

    @Override
    public final void insert(WorkProgressPair workProgressPair) {
        RoomDatabase workDatabase_Impl = (WorkDatabase_Impl) this.database;
        workDatabase_Impl.assertNotMainThread();
        // The insert and its commit share one transaction; if the insert throws, endTransaction
        // rolls it back.
        workDatabase_Impl.beginTransaction();
        try {
            ((WorkProgressInsertAdapter) this.insertAdapter).insert(workProgressPair);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void deleteById(String str) {
        RoomDatabase workDatabase_Impl = (WorkDatabase_Impl) this.database;
        workDatabase_Impl.assertNotMainThread();
        QueryBase deleteByIdAdapter = (DeleteByIdAdapter) this.deleteByIdAdapter;
        SqlStatement acquire = deleteByIdAdapter.acquire();
        // A null id is bound as SQL NULL at parameter 1 rather than being passed to bindString.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        workDatabase_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
            deleteByIdAdapter.release(acquire);
        }
    }

    @Override
    public final View getRoot() {
        // Valid only for the binding form, where the database field holds the root
        // ConstraintLayout.
        return (ConstraintLayout) this.database;
    }
}
