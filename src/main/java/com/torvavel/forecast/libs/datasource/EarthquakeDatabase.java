/*
 * Provides one EarthquakeDatabase per process, stored as "earthquake_database". The instance is
 * created lazily with double-checked locking on the Companion. The volatile field lets other
 * threads see the finished instance.
 */
package com.torvavel.forecast.libs.datasource;

import androidx.room.RoomDatabase;
import android.content.Context;

import androidx.room.Room;
import com.torvavel.weather.EarthquakeDao;

public abstract class EarthquakeDatabase extends RoomDatabase {
    public static volatile EarthquakeDatabase instance;
    public static final Companion companion = new Companion();

    public abstract EarthquakeDao earthquakeDao();

    public static final class Companion {
        public final EarthquakeDatabase getDatabase(Context context) {
            EarthquakeDatabase instance = EarthquakeDatabase.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = EarthquakeDatabase.instance;
                    if (instance == null) {
                        // The application context keeps the database from holding on to the
                        // caller's Activity.
                        instance = (EarthquakeDatabase) Room.databaseBuilder(context.getApplicationContext(), EarthquakeDatabase.class, "earthquake_database").build();
                        EarthquakeDatabase.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
