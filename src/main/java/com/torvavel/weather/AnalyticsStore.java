/*
 * Records analytics rows in a local SQLite file and deletes them by id, through one writable
 * database handle shared by all calls. getInstance builds a single store from the application
 * context. Each write method is synchronized on the store. The collection writes wrap their
 * statement in a transaction that commits only if execSQL returns without throwing.
 */
package com.torvavel.weather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torvavel.forecast.WeatherApplication;

public final class AnalyticsStore {
    public Context context;
    public SQLiteDatabase database;

    public static AnalyticsStore instance;

    /**
     * The second null check inside the class lock means two threads that both pass the first check
     * still create only one store.
     */
    public static AnalyticsStore getInstance(WeatherApplication tApplication) {
        if (instance == null) {
            synchronized (AnalyticsStore.class) {
                if (instance == null) {
                    instance = new AnalyticsStore(tApplication);
                }
            }
        }
        return instance;

    }

    public AnalyticsStore(WeatherApplication tApplication) {
        context = tApplication.getApplicationContext();
    }


    public AnalyticsStore() {}


    public final synchronized void deleteWinBidDisplay(WinBidDisplay winBidDisplay) {
        String sql = "DELETE FROM win_bid_display WHERE id = ?";
        getDatabase().execSQL(sql, new Object[]{winBidDisplay.id});
    }

    /**
     * Opens analytics.db at schema version 2 on the first call and reuses that handle afterward;
     * this needs context to be set, which the application constructor does.
     */
    public final SQLiteDatabase getDatabase() {
        if (database == null)
            database = new AnalyticsDbHelper(context, "analytics.db", null,
                    2).getWritableDatabase();
        return database;
    }

    public final synchronized void deleteCollection(ReportItem item) {
        getDatabase().beginTransaction();
        try {
            String sql = "DELETE FROM collection WHERE id = ?";
            getDatabase().execSQL(sql, new Object[]{item.level}); getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
    }

    public final synchronized void insertCollection(ReportItem item) {
        getDatabase().beginTransaction();
        try {
            Object[] objArr = {item.key, item.value, item.type, item.timestamp,
                    item.revenue, item.format, item.source, item.unitId, item.extra
                            };
            getDatabase().execSQL("INSERT INTO collection(e_name,e_action,e_category,e_time,e_value,e_currency,e_transaction_id,e_platform,e_params) VALUES(?,?,?,?,?,?,?,?,?)", objArr);
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
    }
}
