package com.torvavel.weather;

import androidx.room.RoomDatabase;

/** Room implementation of UserLocalNewsDao (the UserLocalNewsData table) on the news database. */
public final class MediaDao implements UserLocalNewsDao {
    public final RoomDatabase database;

    public MediaDao(RoomDatabase database) {
        this.database = database;
    }
}
