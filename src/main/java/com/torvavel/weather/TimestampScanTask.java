/*
 * Scans the anr_timestamps table and adds the timestamp of each row whose pending_sdks list names
 * sdkName to a set the caller supplies. The caller also passes a latch, which is counted down once
 * the scan ends, whether it succeeded or failed. A thread waiting on the latch can then read the
 * set; after a failure the set holds the rows matched before the error.
 */
package com.torvavel.weather;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

public final class TimestampScanTask implements Runnable {
    public final AnrDatabaseHelper helper;
    public final String sdkName;
    /**
     * Filled in place with boxed longs. Only matching timestamps are added, and a repeated
     * timestamp is stored once.
     */
    public final HashSet matchingTimestamps;
    public final CountDownLatch doneLatch;

    public TimestampScanTask(AnrDatabaseHelper helper, String sdkName,
                             HashSet matchingTimestamps, CountDownLatch doneLatch) {
        this.helper = helper;
        this.sdkName = sdkName;
        this.matchingTimestamps = matchingTimestamps;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void run() {
        String localSdkName = sdkName;
        CountDownLatch localDoneLatch = doneLatch;

        Cursor cursor = null;
        try {
            AnrDatabaseHelper localHelper = helper;

            final SQLiteDatabase db = localHelper.getReadableDatabase();
            String querySql = "SELECT timestamp,pending_sdks FROM anr_timestamps";
            cursor = db.rawQuery(querySql, null);
            boolean enabled = EntityAdapter.enabled;

            try {
                while (cursor.moveToNext()) {
                    long ts = cursor.getLong(0);
                    String raw = cursor.getString(1);

                    // Pending SDKs are stored as a comma-separated list; entries are compared exactly.
                    boolean checkResult = false;
                    if (raw != null && !raw.isEmpty()) {
                        // Example: with sdkName "b", the value "a, b ,c" splits into "a", " b "
                        // and "c"; trimming " b " gives "b", so the row matches. A null or empty
                        // column never matches.
                        String[] tokens = raw.split(",");
                        for (String token : tokens) {
                            if (token.trim().equals(localSdkName)) {
                                checkResult = true;
                                break;
                            }
                        }
                    }
                    if (checkResult) {
                        matchingTimestamps.add(ts);
                        boolean matchEnabled = EntityAdapter.enabled;
                    }
                }
            } catch (Throwable t) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    t.addSuppressed(e);
                }
                throw t;
            }

            cursor.close();
        } catch (Throwable t) {
            // Failures are ignored; the latch is released below in every case.
        }
        localDoneLatch.countDown();
    }
}
