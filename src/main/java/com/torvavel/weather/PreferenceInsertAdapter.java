/*
 * A Room insertion adapter for Preference rows. bind fills the statement from createQuery with the
 * entity's key and long value, and INSERT OR REPLACE overwrites a conflicting row instead of
 * failing.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
public final class PreferenceInsertAdapter extends EntityInsertionAdapter {

    public PreferenceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Preference preference = (Preference) entity;
        // Bind indices are 1-based and follow the column order in createQuery: key first,
        // long_value second.
        statement.bindString(1, preference.key);
        statement.bindLong(2, preference.longValue);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

}
