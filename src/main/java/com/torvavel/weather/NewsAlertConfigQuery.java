/*
 * Reads the NewsAlertConfig row for one config type; it is a function object that is called with a
 * SQLiteConnection. invoke prepares a query bound to the stored type and looks up every column
 * index by name. It maps the first row, if there is one, to a NewsAlertConfig with an optional
 * embedded NewsAlert, and returns null when no row matches. The statement is closed in finally,
 * whether mapping succeeds or throws.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class NewsAlertConfigQuery implements Function1 {
    public final int configType;

    public NewsAlertConfigQuery(int i) {
        this.configType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.configType;
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM NewsAlertConfig WHERE configType=? LIMIT 1 ");
        long typeValue = type;
        try {
            // Parameters are numbered from 1, and the int type is widened to long for binding.
            statement.bindLong(1, typeValue);
            // Each lookup throws if the result has no column with that name, so these names must
            // match the table's columns.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int configTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "configType");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsAlertstartTime");
            int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsAlertendTime");
            int intervalTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsAlertintervalTime");
            int showSwitchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsAlertshowSwitch");
            int protectTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsAlertprotectTime");
            int exitAppProtectTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsAlertexitAppProtectTime");
            NewsAlertConfig stateHolder3 = null;
            // Because of LIMIT 1 and this single step, at most the first row is read.
            if (statement.step()) {
                NewsAlertConfig.NewsAlert details = null;
                // the embedded details exist only when at least one of their columns is set
                if (!statement.isNull(startTimeIndex) || !statement.isNull(endTimeIndex) || !statement.isNull(intervalTimeIndex)
                        || !statement.isNull(showSwitchIndex) || !statement.isNull(protectTimeIndex)
                        || !statement.isNull(exitAppProtectTimeIndex)) {
                    details = new NewsAlertConfig.NewsAlert();
                    if (statement.isNull(startTimeIndex)) {
                        details.startTime = null;
                    } else {
                        details.startTime = statement.getText(startTimeIndex);
                    }
                    if (statement.isNull(endTimeIndex)) {
                        details.endTime = null;
                    } else {
                        details.endTime = statement.getText(endTimeIndex);
                    }
                    // The four integer columns are read without null checks, and SQLite turns NULL
                    // into 0. So a row with only a start time gets interval, switch, protect and
                    // exit-protect times of 0.
                    details.intervalTime = (int) statement.getLong(intervalTimeIndex);
                    details.showSwitch = (int) statement.getLong(showSwitchIndex);
                    details.protectTime = (int) statement.getLong(protectTimeIndex);
                    details.exitAppProtectTime = (int) statement.getLong(exitAppProtectTimeIndex);
                }
                stateHolder3 = new NewsAlertConfig();
                stateHolder3.id = statement.getLong(idIndex);
                stateHolder3.configType = (int) statement.getLong(configTypeIndex);
                stateHolder3.newsAlert = details;
            }
            return stateHolder3;
        } finally {
            statement.close();
        }
    }
}
