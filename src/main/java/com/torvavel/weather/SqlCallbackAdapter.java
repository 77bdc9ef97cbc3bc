/*
 * Room database callback that hands the database to a stored function when Room first creates it.
 */
package com.torvavel.weather;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class SqlCallbackAdapter extends RoomDatabase.Callback {
    public final ChannelQueryFunction callback;

    public SqlCallbackAdapter(ChannelQueryFunction channelQueryFunction) {
        super();
        this.callback = channelQueryFunction;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase sqlDatabase) {
        Intrinsics.checkNotNullParameter(sqlDatabase, "db");
        // Room calls onCreate only when the database file is first created, so this function runs
        // once per fresh database and not on later opens.
        this.callback.invoke(sqlDatabase);
    }
}
