/*
 * Runs a database action on the SQLiteConnection passed to invoke, with the branch picked by kind,
 * which is fixed at construction. Each branch prepares one statement, steps through it and closes
 * it in a finally block before returning. Any throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow instead of being wrapped.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.api.TUCustomContentInfo;

import java.util.ArrayList;

/**
 * Dispatches on kind. 0 deletes every EarthquakeData row and returns null. 1 reads all
 * NewsAlertConfig rows into a list. Any other kind (formatting a TUCustomContentInfo) is in
 * CacheActionFunctionOther.
 */
public final class CacheActionFunction implements Function1 {
    /**
     * Fixed for each instance. The values 0 and 1 select the branches below, and any other value
     * makes invoke return null.
     */
    public final int kind;

    public CacheActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    {
                        // The argument must be an SQLiteConnection or the cast throws. A single
                        // step executes the delete.
                        SQLiteStatement statement = ((SQLiteConnection) o).prepare("DELETE FROM EarthquakeData");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 1:
                    {
                        // The SELECT column order fixes the indexes read below: 0 to 5 are the
                        // alert fields, 6 is id and 7 is configType. Reordering the columns means
                        // changing every getter.
                        SQLiteStatement statement = ((SQLiteConnection) o)
                                .prepare("SELECT `newsAlertstartTime`, `newsAlertendTime`, `newsAlertintervalTime`, `newsAlertshowSwitch`, `newsAlertprotectTime`, `newsAlertexitAppProtectTime`, `NewsAlertConfig`.`id` AS `id`, `NewsAlertConfig`.`configType` AS `configType` FROM NewsAlertConfig");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                boolean startTimeNull = statement.isNull(0);
                                NewsAlertConfig.NewsAlert alert = null;
                                // The embedded alert stays null when all of its columns are null.
                                if (!startTimeNull || !statement.isNull(1) || !statement.isNull(2) || !statement.isNull(3) || !statement.isNull(4) || !statement.isNull(5)) {
                                    alert = new NewsAlertConfig.NewsAlert();
                                    // Only the two text fields keep null for a null column. The
                                    // four int fields are read with getLong and no null check.
                                    if (statement.isNull(0)) {
                                        alert.startTime = null;
                                    } else {
                                        alert.startTime = statement.getText(0);
                                    }
                                    if (statement.isNull(1)) {
                                        alert.endTime = null;
                                    } else {
                                        alert.endTime = statement.getText(1);
                                    }
                                    // The cast keeps only the low 32 bits, so a stored 4294967297
                                    // becomes 1.
                                    alert.intervalTime = (int) statement.getLong(2);
                                    alert.showSwitch = (int) statement.getLong(3);
                                    alert.protectTime = (int) statement.getLong(4);
                                    alert.exitAppProtectTime = (int) statement.getLong(5);
                                }
                                NewsAlertConfig config = new NewsAlertConfig();
                                // id and configType are read for every row, so each row yields a
                                // config even when alert stays null.
                                config.id = statement.getLong(6);
                                config.configType = (int) statement.getLong(7);
                                config.newsAlert = alert;
                                list.add(config);
                            }
                        } finally {
                            statement.close();
                        }
                        // An empty table gives an empty list, never null.
                        return list;
                    }
            }
            // Any other kind is in CacheActionFunctionOther.
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
