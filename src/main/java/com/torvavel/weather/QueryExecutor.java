/*
 * Runs one of three database actions, chosen by the int given at construction. Type 0 reads the
 * first row of the AppConfig table into an AppConfig2 with nested groups. Type 1 returns the
 * MediaSaveData row count as a Long. Any other type steps a statement passed in and returns its
 * Boolean result. Types 0 and 1 take a SQLiteConnection, prepare their own statement and close it
 * in a finally block, so a failed read still releases it.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueryExecutor implements Function1 {
    public final int queryType;

    /**
     * The value is kept as queryType and picks the switch branch on every invoke; it cannot change
     * after construction.
     */
    public QueryExecutor(int promptText) {
        this.queryType = promptText;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.queryType) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                // The order of the select list fixes the column indexes below: 0 to 4 are ad
                // settings, 5 display, 6 to 8 comment, 9 weather, 10 and 11 login, 12 deeplink, 13
                // news tags, 14 news loading and 15 id. Reordering or adding a column here means
                // renumbering those constants.
                final String latin1 = "select `adConfigtimeoutSplash`, `adConfigmainRequestAdSwitch`, `adConfigdetailNativeMaxCount`, `adConfiglistNaCacheMinCount`, `adConfiglistNaNewsInterval`, `displayConfigdisplayChannelCount`, `commentConfigcommentLimitCd`, `commentConfigcommentLimitCount`, `commentConfigfreezeCd`, `weatherConfigrefreshCd`, `loginConfigcancelLimitCount`, `loginConfigloginFreezeCd`, `deeplinkConfigageingHour`, `newsTagsConfigmaxTags`, `newsAppLoadingConfignewsDetailBackLoadingTime`, `AppConfig`.`id` AS `id` from AppConfig";
                final AppConfig2 _result;
                final SQLiteStatement _stmt = database.prepare(latin1);
                try {
                    final int _columnIndexOfTimeoutSplash = 0;
                    final int _columnIndexOfMainRequestAdSwitch = 1;
                    final int _columnIndexOfDetailNativeMaxCount = 2;
                    final int _columnIndexOfListNaCacheMinCount = 3;
                    final int _columnIndexOfListNaNewsInterval = 4;
                    final int _columnIndexOfDisplayChannelCount = 5;
                    final int _columnIndexOfCommentLimitCd = 6;
                    final int _columnIndexOfCommentLimitCount = 7;
                    final int _columnIndexOfFreezeCd = 8;
                    final int _columnIndexOfRefreshCd = 9;
                    final int _columnIndexOfCancelLimitCount = 10;
                    final int _columnIndexOfLoginFreezeCd = 11;
                    final int _columnIndexOfAgeingHour = 12;
                    final int _columnIndexOfMaxTags = 13;
                    final int _columnIndexOfNewsDetailBackLoadingTime = 14;
                    final int _columnIndexOfId = 15;
                    // Only the first row is read; an empty table makes the result null.
                    if (_stmt.step()) {
                        final Integer _tmp;
                        AppConfig2.AdConfig _result_2 = null;
                        // The ad group is left null only when all five of its columns are NULL. If
                        // some are NULL and others are not, the NULL ones still go through
                        // getLong, which SQLite turns into 0.
                        final boolean _tmpAdConfig__nullCheck = _stmt.isNull(_columnIndexOfTimeoutSplash) && _stmt.isNull(_columnIndexOfMainRequestAdSwitch) && _stmt.isNull(_columnIndexOfDetailNativeMaxCount) && _stmt.isNull(_columnIndexOfListNaCacheMinCount) && _stmt.isNull(_columnIndexOfListNaNewsInterval);
                        if(!_tmpAdConfig__nullCheck) {
                            _result_2 = new AppConfig2.AdConfig();
                            // Each long is cast to int, keeping the low 32 bits; for example,
                            // 4294967297 becomes 1.
                            _result_2.timeoutSplash = (int) _stmt.getLong(_columnIndexOfTimeoutSplash);
                            // mainRequestAdSwitch keeps three states: NULL gives null, 0 gives
                            // false, and any other value, such as 2, gives true.
                            _tmp = _stmt.isNull(_columnIndexOfMainRequestAdSwitch) ? null : (int) _stmt.getLong(_columnIndexOfMainRequestAdSwitch);
                            _result_2.mainRequestAdSwitch = _tmp == null ? null : _tmp != 0;
                            _result_2.detailNativeMaxCount = (int) _stmt.getLong(_columnIndexOfDetailNativeMaxCount);
                            _result_2.listNaCacheMinCount = (int) _stmt.getLong(_columnIndexOfListNaCacheMinCount);
                            _result_2.listNaNewsInterval = (int) _stmt.getLong(_columnIndexOfListNaNewsInterval);
                        }
                        final AppConfig2.AdConfig _tmpAdConfig = _result_2;
                        // Single-column groups are null exactly when their column is NULL.
                        final AppConfig2.DisplayConfig  _result_3 = _stmt.isNull(_columnIndexOfDisplayChannelCount) ? null : new AppConfig2.DisplayConfig();
                        if(_result_3 != null) {
                            _result_3.displayChannelCount = (int) _stmt.getLong(_columnIndexOfDisplayChannelCount);
                        }
                        final AppConfig2.DisplayConfig _tmpDisplayConfig = _result_3;
                        // The comment and login groups, like the ad group, become null only when
                        // every column they own is NULL.
                        final AppConfig2.CommentConfig _result_4 = _stmt.isNull(_columnIndexOfCommentLimitCd) && _stmt.isNull(_columnIndexOfCommentLimitCount) && _stmt.isNull(_columnIndexOfFreezeCd) ? null : new AppConfig2.CommentConfig();
                        if(_result_4 != null) {
                            _result_4.commentLimitCd = (int) _stmt.getLong(_columnIndexOfCommentLimitCd);
                            _result_4.commentLimitCount = (int) _stmt.getLong(_columnIndexOfCommentLimitCount);
                            _result_4.freezeCd = (int) _stmt.getLong(_columnIndexOfFreezeCd);
                        }
                        final AppConfig2.CommentConfig _tmpCommentConfig = _result_4;
                        final AppConfig2.WeatherConfig _result_5 = _stmt.isNull(_columnIndexOfRefreshCd) ? null : new AppConfig2.WeatherConfig();
                        if(_result_5 != null) {
                            _result_5.refreshCd = (int) _stmt.getLong(_columnIndexOfRefreshCd);
                        }
                        final AppConfig2.WeatherConfig _tmpWeatherConfig = _result_5;
                        final AppConfig2.LoginConfig _result_6 = _stmt.isNull(_columnIndexOfCancelLimitCount) && _stmt.isNull(_columnIndexOfLoginFreezeCd) ? null : new AppConfig2.LoginConfig();
                        if(_result_6 != null) {
                            _result_6.cancelLimitCount = (int) _stmt.getLong(_columnIndexOfCancelLimitCount);
                            _result_6.loginFreezeCd = (int) _stmt.getLong(_columnIndexOfLoginFreezeCd);
                        }
                        final AppConfig2.LoginConfig _tmpLoginConfig = _result_6;
                        final AppConfig2.DeeplinkConfig  _result_7 = _stmt.isNull(_columnIndexOfAgeingHour) ? null : new AppConfig2.DeeplinkConfig();
                        if(_result_7 != null) {
                            _result_7.ageingHour = (int) _stmt.getLong(_columnIndexOfAgeingHour);
                        }
                        final AppConfig2.DeeplinkConfig _tmpDeeplinkConfig = _result_7;
                        final AppConfig2.NewsTagsConfig _result_8 = _stmt.isNull(_columnIndexOfMaxTags) ? null : new AppConfig2.NewsTagsConfig();
                        if(_result_8 != null) {
                            _result_8.maxTags = (int) _stmt.getLong(_columnIndexOfMaxTags);
                        }
                        final AppConfig2.NewsTagsConfig _tmpNewsTagsConfig = _result_8;
                        final AppConfig2.NewsAppLoadingConfig _result_9 = _stmt.isNull(_columnIndexOfNewsDetailBackLoadingTime) ? null : new AppConfig2.NewsAppLoadingConfig();
                        if(_result_9 != null) {
                            _result_9.newsDetailBackLoadingTime = (int) _stmt.getLong(_columnIndexOfNewsDetailBackLoadingTime);
                        }
                        final AppConfig2.NewsAppLoadingConfig _tmpNewsAppLoadingConfig = _result_9;
                        _result = new AppConfig2();
                        // The id is read unconditionally, with no NULL check.
                        _result.id = (int) _stmt.getLong(_columnIndexOfId);
                        _result.adConfig = _tmpAdConfig;
                        _result.displayConfig = _tmpDisplayConfig;
                        _result.commentConfig = _tmpCommentConfig;
                        _result.weatherConfig = _tmpWeatherConfig;
                        _result.loginConfig = _tmpLoginConfig;
                        _result.deeplinkConfig = _tmpDeeplinkConfig;
                        _result.newsTagsConfig = _tmpNewsTagsConfig;
                        _result.newsAppLoadingConfig = _tmpNewsAppLoadingConfig;
                    } else {
                        _result = null;
                    }
                    // Returned inside the try, so the finally still closes the statement and case
                    // 1 is never reached from here.
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 1:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                final String _sql = "select count(*) from MediaSaveData";
                final SQLiteStatement _stmt_1 = _connection.prepare(_sql);
                try {
                    // count(*) without GROUP BY yields exactly one row, so the 0 fallback applies
                    // only if step reports no row; the long is returned boxed.
                    final long _result_10 = _stmt_1.step() ? _stmt_1.getLong(0) : 0L;
                    return _result_10;
                } finally {
                    _stmt_1.close();
                }
            default:
                SQLiteStatement stmt = (SQLiteStatement) obj;
                // Throws, naming the parameter it, when stmt is null, before step is called.
                Intrinsics.checkNotNullParameter(stmt, "it");
                // Returns the boxed step result: true when the statement produced a row.
                return stmt.step();
        }
    }
}
