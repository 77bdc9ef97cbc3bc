package com.torvavel.weather;

import androidx.room.RoomDatabase;

/** Room implementation of NewsAlertDao (the NewsAlertData table) on the news database. */
public final class Repository implements NewsAlertDao {
    public final RoomDatabase database;

    public Repository(RoomDatabase database) {
        this.database = database;
    }
}
