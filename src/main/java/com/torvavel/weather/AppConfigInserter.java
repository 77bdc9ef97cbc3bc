/*
 * Room adapter that inserts one AppConfig row, flattening each nested config object into its own
 * prefixed columns. bind fills all sixteen placeholders in the order of the column list and binds
 * NULL for every column of a nested object that is null. Because the statement uses INSERT OR
 * ABORT, inserting an id that already exists fails with a constraint error instead of replacing
 * the row.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
public final class AppConfigInserter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 16 follow this column order exactly; adding a column means
        // adding it here and binding it at the matching index in bind.
        return "INSERT OR ABORT INTO `AppConfig` (`id`,`adConfigtimeoutSplash`,`adConfigmainRequestAdSwitch`,`adConfigdetailNativeMaxCount`,`adConfiglistNaCacheMinCount`,`adConfiglistNaNewsInterval`,`displayConfigdisplayChannelCount`,`commentConfigcommentLimitCd`,`commentConfigcommentLimitCount`,`commentConfigfreezeCd`,`weatherConfigrefreshCd`,`loginConfigcancelLimitCount`,`loginConfigloginFreezeCd`,`deeplinkConfigageingHour`,`newsTagsConfigmaxTags`,`newsAppLoadingConfignewsDetailBackLoadingTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        Integer num;
        AppConfig2 entity = (AppConfig2) obj;
        // The id is bound whether or not any nested config is present.
        statement.bindLong(1, entity.id);
        AppConfig2.AdConfig adConfig = entity.adConfig;
        if (adConfig != null) {
            statement.bindLong(2, adConfig.timeoutSplash);

            // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
            // SQL NULL, so all three states survive a round trip.
            Boolean bool = adConfig.mainRequestAdSwitch;
            if (bool != null) {
                num = bool.booleanValue() ? 1 : 0;
            } else {
                num = null;
            }
            if (num == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, num.intValue());
            }
            statement.bindLong(4, adConfig.detailNativeMaxCount);
            statement.bindLong(5, adConfig.listNaCacheMinCount);
            statement.bindLong(6, adConfig.listNaNewsInterval);
        } else {
            // With no AdConfig, each of its five columns, 2 to 6, is bound NULL; the nested
            // objects below follow the same rule for their own columns.
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
        }
        // Single-field configs map to one column each: display to 7, weather to 11, deeplink to
        // 14, news tags to 15 and loading time to 16.
        AppConfig2.DisplayConfig displayConfig = entity.displayConfig;
        if (displayConfig != null) {
            statement.bindLong(7, displayConfig.displayChannelCount);
        } else {
            statement.bindNull(7);
        }
        // CommentConfig fills columns 8 to 10, and LoginConfig below fills 12 and 13.
        AppConfig2.CommentConfig commentConfig = entity.commentConfig;
        if (commentConfig != null) {
            statement.bindLong(8, commentConfig.commentLimitCd);
            statement.bindLong(9, commentConfig.commentLimitCount);
            statement.bindLong(10, commentConfig.freezeCd);
        } else {
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
        }
        AppConfig2.WeatherConfig weatherConfig = entity.weatherConfig;
        if (weatherConfig != null) {
            statement.bindLong(11, weatherConfig.refreshCd);
        } else {
            statement.bindNull(11);
        }
        AppConfig2.LoginConfig loginConfig = entity.loginConfig;
        if (loginConfig != null) {
            statement.bindLong(12, loginConfig.cancelLimitCount);
            statement.bindLong(13, loginConfig.loginFreezeCd);
        } else {
            statement.bindNull(12);
            statement.bindNull(13);
        }
        AppConfig2.DeeplinkConfig deeplinkConfig = entity.deeplinkConfig;
        if (deeplinkConfig != null) {
            statement.bindLong(14, deeplinkConfig.ageingHour);
        } else {
            statement.bindNull(14);
        }
        AppConfig2.NewsTagsConfig newsTagsConfig = entity.newsTagsConfig;
        if (newsTagsConfig != null) {
            statement.bindLong(15, newsTagsConfig.maxTags);
        } else {
            statement.bindNull(15);
        }
        AppConfig2.NewsAppLoadingConfig newsAppLoadingConfig = entity.newsAppLoadingConfig;
        if (newsAppLoadingConfig != null) {
            statement.bindLong(16, newsAppLoadingConfig.newsDetailBackLoadingTime);
        } else {
            statement.bindNull(16);
        }
    }
}
