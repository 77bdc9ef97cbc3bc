/*
 * Opens the SQLite database of stored event rows (table collection) and bid wins (table
 * win_bid_display), and creates both tables when they are missing.
 */
package com.torvavel.weather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AnalyticsDbHelper extends SQLiteOpenHelper {

    public AnalyticsDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS collection(id INTEGER PRIMARY KEY AUTOINCREMENT,e_name TEXT,e_action TEXT,e_category TEXT,e_time INTEGER,e_value REAL,e_currency TEXT,e_transaction_id TEXT,e_platform TEXT,e_params TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS win_bid_display(id INTEGER PRIMARY KEY AUTOINCREMENT,implId TEXT,winTimeStamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading reruns the create statements, and both use IF NOT EXISTS, so existing tables
        // and their rows are kept as they are and only absent tables are created.
        onCreate(db);
    }
}
