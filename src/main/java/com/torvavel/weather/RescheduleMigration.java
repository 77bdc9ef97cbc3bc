/*
 * Records a reschedule_needed flag during migration, choosing the store by endVersion.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags that work needs rescheduling when the database is migrated.
 */
public final class RescheduleMigration extends Migration {
    public final Context mContext;

    public RescheduleMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        mContext = context;
    }

    @Override
    public void migrate(SqlDatabase database) {
        // A target version of 10 or higher writes the pair (reschedule_needed, 1) through the
        // database; lower targets write to the private androidx.work.util.preferences file, which
        // apply saves asynchronously.
        if (endVersion >= 10) {
            database.execute(new Object[] { "reschedule_needed", 1 });
        } else {
            SharedPreferences mPreferences = mContext.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE);
            mPreferences.edit().putBoolean("reschedule_needed", true).apply();
        }
    }
}
