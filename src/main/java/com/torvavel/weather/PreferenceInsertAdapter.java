package com.torvavel.weather;

import androidx.room.RoomDatabase;
public final class PreferenceInsertAdapter extends TransactionalTemplate {

    public PreferenceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void write(SqlStatement statement, Object entity) {
        Preference preference = (Preference) entity;
        // Bind indexes are 1-based and follow the column order in createQuery.
        statement.bindString(1, preference.key);
        statement.bindLong(2, preference.longValue);
    }

    @Override
    public final String createQuery() {
        // A conflicting row is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

}
