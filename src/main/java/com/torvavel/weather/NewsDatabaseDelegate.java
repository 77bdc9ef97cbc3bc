/*
 * Defines the schema of an eleven-table SQLite database for a Room database class, and the hooks
 * Room calls while opening it. On a fresh file, createAllTables builds every table and stamps the
 * identity hash into room_master_table. On a destructive reset, dropAllTables removes the entity
 * tables so they can be rebuilt. After migrations, onValidateSchema compares each table's expected
 * columns with what SQLite reports. The constructor's version and hashes, the CREATE statements
 * and the expected column maps all describe the same schema, so any change to one must be made to
 * all three.
 */
package com.torvavel.weather;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Extends Room's open delegate, whose methods Room calls at fixed points in the database lifecycle
 * rather than application code calling them directly.
 */
public final class NewsDatabaseDelegate extends RoomOpenDelegate {
    /**
     * Set once in the constructor; only onOpen reads it, to pass the open connection back to the
     * database implementation.
     */
    public final NewsDatabase_Impl database;
    /**
     * Builds the whole schema on a connection with no tables yet. Every statement uses IF NOT
     * EXISTS, so running it against a file that already has some of these tables skips them
     * instead of failing.
     */
    @Override
    public final void createAllTables(SQLiteConnection db) {
        // Only id is declared NOT NULL among the key and text columns; channelName and channelId
        // may hold NULL. onValidateSchema expects exactly that nullability for this table.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ChannelSaveData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelName` TEXT, `channelId` INTEGER, `isDisplay` INTEGER NOT NULL, `isOptional` INTEGER NOT NULL, `displayIndex` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL, `recommended` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `MediaSaveData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER, `mediaName` TEXT, `mediaId` INTEGER, `mediaIconUrl` TEXT, `isFollowing` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `NewsShowData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `newsId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL)");
        // Unlike most tables here, id is a plain INTEGER with a separate PRIMARY KEY clause and no
        // AUTOINCREMENT, so callers must supply the id. Every other column is nullable with a
        // DEFAULT, which SQLite applies only when an insert leaves the column out.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `AppConfig` (`id` INTEGER NOT NULL, `adConfigtimeoutSplash` INTEGER DEFAULT 8, `adConfigmainRequestAdSwitch` INTEGER DEFAULT false, `adConfigdetailNativeMaxCount` INTEGER DEFAULT 1, `adConfiglistNaCacheMinCount` INTEGER DEFAULT 1, `adConfiglistNaNewsInterval` INTEGER DEFAULT 3, `displayConfigdisplayChannelCount` INTEGER DEFAULT 5, `commentConfigcommentLimitCd` INTEGER DEFAULT 60, `commentConfigcommentLimitCount` INTEGER DEFAULT 5, `commentConfigfreezeCd` INTEGER DEFAULT 1800, `weatherConfigrefreshCd` INTEGER DEFAULT 120, `loginConfigcancelLimitCount` INTEGER DEFAULT 3, `loginConfigloginFreezeCd` INTEGER DEFAULT 30, `deeplinkConfigageingHour` INTEGER DEFAULT 24, `newsTagsConfigmaxTags` INTEGER DEFAULT 8, `newsAppLoadingConfignewsDetailBackLoadingTime` INTEGER DEFAULT 8, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CommentLimitData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsId` INTEGER NOT NULL, `commentTime` INTEGER NOT NULL, `isFreeze` INTEGER, `freezeTime` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `UserOperateData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `actionType` INTEGER NOT NULL, `operateType` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `operateTime` INTEGER NOT NULL)");
        // Text defaults are quoted literals, and configType is the only column here that is both
        // NOT NULL and defaulted. The validation map repeats each default string exactly, quotes
        // included.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `NewsAlertConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `configType` INTEGER NOT NULL DEFAULT 0, `newsAlertstartTime` TEXT DEFAULT '00:00', `newsAlertendTime` TEXT DEFAULT '23:59', `newsAlertintervalTime` INTEGER DEFAULT 60, `newsAlertshowSwitch` INTEGER DEFAULT 1, `newsAlertprotectTime` INTEGER DEFAULT 3, `newsAlertexitAppProtectTime` INTEGER DEFAULT 10)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `AlertTopNewsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `newsId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LoginCancelData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginCancelTime` INTEGER NOT NULL, `isFreeze` INTEGER NOT NULL, `freezeOverTime` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `UserLocalNewsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsId` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `like` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL)");
        // The primary key here is newsId rather than an id column, so each newsId can appear in at
        // most one row. The validation map gives newsId primary-key position 1 to match.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `NewsAlertData` (`newsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `intervened` INTEGER NOT NULL, `newsTitle` TEXT, `iconUrl` TEXT, `imageWidth` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL)");

        // Room keeps its bookkeeping in this table, next to the entity tables. dropAllTables does
        // not remove it.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

        // INSERT OR REPLACE on a fixed id keeps a single row, overwritten each time the schema is
        // created. The stored hash must equal the identity hash passed to super in the
        // constructor, because Room compares the two when opening an existing file.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26c05e01fc363063aef2a9e7c5337d43')");

    }

    /**
     * Takes the database implementation that owns this delegate and keeps it for the onOpen
     * callback.
     */
    public NewsDatabaseDelegate(NewsDatabase_Impl impl) {
        // Passes the schema version (2), the current identity hash and a legacy hash to Room. The
        // first hash is the same literal written into room_master_table, so changing the schema
        // means changing both in step.
        super(2, "26c05e01fc363063aef2a9e7c5337d43", "80141a22dd4254d13802541aa4844af6");
        this.database = impl;
    }

    /**
     * Nothing extra runs after the tables are first created; all creation work is in
     * createAllTables.
     */
    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    /**
     * Checks each of the eleven tables in a fixed order and returns a failure for the first table
     * that does not match. Later tables are not examined once one fails. For each table it builds
     * the expected TableInfo from a column map and reads the actual TableInfo from SQLite, then
     * compares the two with equals. The result carries false with a message, or true with a null
     * message when every table matches.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // A LinkedHashMap keyed by column name holds the expected columns. The column order in the
        // CREATE statement is not compared, only the set of names and their attributes.
        Map<String, TableInfo.Column> map = new LinkedHashMap<>();
        // The Column arguments are the name, the declared type, NOT NULL, the position in the
        // primary key (1 for the first key column, 0 for columns outside the key) and the default
        // value as SQL text, or null when there is none.
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, 1));
        map.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, 1));
        map.put("isDisplay", new TableInfo.Column("isDisplay", "INTEGER", true, 0, null, 1));
        map.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, 1));
        map.put("displayIndex", new TableInfo.Column("displayIndex", "INTEGER", true, 0, null, 1));
        map.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, 1));
        map.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected. Adding an index or
        // a foreign key to the CREATE statement without listing it here would make this comparison
        // fail.
        TableInfo channelSaveData = new TableInfo("ChannelSaveData", map, new LinkedHashSet(), new LinkedHashSet());
        // Reads the live table definition from SQLite through the connection, so this reflects
        // whatever is actually in the file after any migration.
        TableInfo read = TableInfo.read(db, "ChannelSaveData");
        // Equality covers the table name, the columns, the foreign keys and the indices. For
        // example, if channelId had been created NOT NULL, the read column's notNull would be true
        // against an expected false, and validation would stop here.
        if (!channelSaveData.equals(read)) {
            // The message puts the expected and found definitions side by side. Room reports it
            // when validation fails.
            return new RoomOpenDelegate.ValidationResult(false, "ChannelSaveData(com.weather.free.forecast.dailyweather.news.lib.db.table.ChannelSaveData).\n Expected:\n" + channelSaveData + "\n Found:\n" + read);
        }
        Map<String, TableInfo.Column> map2 = new LinkedHashMap<>();
        map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map2.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, 1));
        map2.put("mediaName", new TableInfo.Column("mediaName", "TEXT", false, 0, null, 1));
        map2.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, 1));
        map2.put("mediaIconUrl", new TableInfo.Column("mediaIconUrl", "TEXT", false, 0, null, 1));
        map2.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, 1));
        TableInfo mediaSaveData = new TableInfo("MediaSaveData", map2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read2 = TableInfo.read(db, "MediaSaveData");
        if (!mediaSaveData.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(false, "MediaSaveData(com.weather.free.forecast.dailyweather.news.lib.db.table.MediaSaveData).\n Expected:\n" + mediaSaveData + "\n Found:\n" + read2);
        }
        Map<String, TableInfo.Column> map3 = new LinkedHashMap<>();
        map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map3.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        map3.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 0, null, 1));
        map3.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, 1));
        map3.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
        map3.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, 1));
        TableInfo newsShowData = new TableInfo("NewsShowData", map3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read3 = TableInfo.read(db, "NewsShowData");
        if (!newsShowData.equals(read3)) {
            return new RoomOpenDelegate.ValidationResult(false, "NewsShowData(com.weather.free.forecast.dailyweather.news.lib.db.table.NewsShowData).\n Expected:\n" + newsShowData + "\n Found:\n" + read3);
        }
        // Every AppConfig column except id carries a default. The strings in this map must match
        // the DEFAULT clauses text for text, so "false" is compared as the literal word, not as a
        // number.
        Map<String, TableInfo.Column> map4 = new LinkedHashMap<>();
        // id is NOT NULL and primary-key position 1 here even though the CREATE statement declares
        // the key in a separate PRIMARY KEY clause. Both forms produce the same table info when
        // read back.
        map4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map4.put("adConfigtimeoutSplash", new TableInfo.Column("adConfigtimeoutSplash", "INTEGER", false, 0, "8", 1));
        map4.put("adConfigmainRequestAdSwitch", new TableInfo.Column("adConfigmainRequestAdSwitch", "INTEGER", false, 0, "false", 1));
        map4.put("adConfigdetailNativeMaxCount", new TableInfo.Column("adConfigdetailNativeMaxCount", "INTEGER", false, 0, "1", 1));
        map4.put("adConfiglistNaCacheMinCount", new TableInfo.Column("adConfiglistNaCacheMinCount", "INTEGER", false, 0, "1", 1));
        map4.put("adConfiglistNaNewsInterval", new TableInfo.Column("adConfiglistNaNewsInterval", "INTEGER", false, 0, "3", 1));
        map4.put("displayConfigdisplayChannelCount", new TableInfo.Column("displayConfigdisplayChannelCount", "INTEGER", false, 0, "5", 1));
        map4.put("commentConfigcommentLimitCd", new TableInfo.Column("commentConfigcommentLimitCd", "INTEGER", false, 0, "60", 1));
        map4.put("commentConfigcommentLimitCount", new TableInfo.Column("commentConfigcommentLimitCount", "INTEGER", false, 0, "5", 1));
        map4.put("commentConfigfreezeCd", new TableInfo.Column("commentConfigfreezeCd", "INTEGER", false, 0, "1800", 1));
        map4.put("weatherConfigrefreshCd", new TableInfo.Column("weatherConfigrefreshCd", "INTEGER", false, 0, "120", 1));
        map4.put("loginConfigcancelLimitCount", new TableInfo.Column("loginConfigcancelLimitCount", "INTEGER", false, 0, "3", 1));
        map4.put("loginConfigloginFreezeCd", new TableInfo.Column("loginConfigloginFreezeCd", "INTEGER", false, 0, "30", 1));
        map4.put("deeplinkConfigageingHour", new TableInfo.Column("deeplinkConfigageingHour", "INTEGER", false, 0, "24", 1));
        map4.put("newsTagsConfigmaxTags", new TableInfo.Column("newsTagsConfigmaxTags", "INTEGER", false, 0, "8", 1));
        map4.put("newsAppLoadingConfignewsDetailBackLoadingTime", new TableInfo.Column("newsAppLoadingConfignewsDetailBackLoadingTime", "INTEGER", false, 0, "8", 1));
        TableInfo appConfig = new TableInfo("AppConfig", map4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read4 = TableInfo.read(db, "AppConfig");
        if (!appConfig.equals(read4)) {
            return new RoomOpenDelegate.ValidationResult(false, "AppConfig(com.weather.free.forecast.dailyweather.news.lib.db.table.AppConfig).\n Expected:\n" + appConfig + "\n Found:\n" + read4);
        }
        // isFreeze is nullable in this table (notNull false), while the same column name in
        // LoginCancelData is NOT NULL. Each map follows its own CREATE statement.
        Map<String, TableInfo.Column> map5 = new LinkedHashMap<>();
        map5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map5.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 0, null, 1));
        map5.put("commentTime", new TableInfo.Column("commentTime", "INTEGER", true, 0, null, 1));
        map5.put("isFreeze", new TableInfo.Column("isFreeze", "INTEGER", false, 0, null, 1));
        map5.put("freezeTime", new TableInfo.Column("freezeTime", "INTEGER", true, 0, null, 1));
        TableInfo commentLimitData = new TableInfo("CommentLimitData", map5, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read5 = TableInfo.read(db, "CommentLimitData");
        if (!commentLimitData.equals(read5)) {
            return new RoomOpenDelegate.ValidationResult(false, "CommentLimitData(com.weather.free.forecast.dailyweather.news.lib.db.table.CommentLimitData).\n Expected:\n" + commentLimitData + "\n Found:\n" + read5);
        }
        Map<String, TableInfo.Column> map6 = new LinkedHashMap<>();
        map6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map6.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 0, null, 1));
        map6.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        map6.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, 1));
        map6.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, 1));
        map6.put("operateType", new TableInfo.Column("operateType", "INTEGER", true, 0, null, 1));
        map6.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        map6.put("operateTime", new TableInfo.Column("operateTime", "INTEGER", true, 0, null, 1));
        TableInfo userOperateData = new TableInfo("UserOperateData", map6, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read6 = TableInfo.read(db, "UserOperateData");
        if (!userOperateData.equals(read6)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserOperateData(com.weather.free.forecast.dailyweather.news.lib.db.table.UserOperateData).\n Expected:\n" + userOperateData + "\n Found:\n" + read6);
        }
        // configType is the only column in this map that has both notNull true and a default
        // ("0").
        Map<String, TableInfo.Column> map7 = new LinkedHashMap<>();
        map7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map7.put("configType", new TableInfo.Column("configType", "INTEGER", true, 0, "0", 1));
        // Text defaults keep their surrounding single quotes ("'00:00'"), because that is the
        // default text SQLite stores for the column.
        map7.put("newsAlertstartTime", new TableInfo.Column("newsAlertstartTime", "TEXT", false, 0, "'00:00'", 1));
        map7.put("newsAlertendTime", new TableInfo.Column("newsAlertendTime", "TEXT", false, 0, "'23:59'", 1));
        map7.put("newsAlertintervalTime", new TableInfo.Column("newsAlertintervalTime", "INTEGER", false, 0, "60", 1));
        map7.put("newsAlertshowSwitch", new TableInfo.Column("newsAlertshowSwitch", "INTEGER", false, 0, "1", 1));
        map7.put("newsAlertprotectTime", new TableInfo.Column("newsAlertprotectTime", "INTEGER", false, 0, "3", 1));
        map7.put("newsAlertexitAppProtectTime", new TableInfo.Column("newsAlertexitAppProtectTime", "INTEGER", false, 0, "10", 1));
        TableInfo newsAlertConfig = new TableInfo("NewsAlertConfig", map7, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read7 = TableInfo.read(db, "NewsAlertConfig");
        if (!newsAlertConfig.equals(read7)) {
            return new RoomOpenDelegate.ValidationResult(false, "NewsAlertConfig(com.weather.free.forecast.dailyweather.news.lib.db.table.NewsAlertConfig).\n Expected:\n" + newsAlertConfig + "\n Found:\n" + read7);
        }
        Map<String, TableInfo.Column> map8 = new LinkedHashMap<>();
        map8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map8.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        map8.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 0, null, 1));
        map8.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, 1));
        map8.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, 1));
        TableInfo alertTopNewsData = new TableInfo("AlertTopNewsData", map8, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read8 = TableInfo.read(db, "AlertTopNewsData");
        if (!alertTopNewsData.equals(read8)) {
            return new RoomOpenDelegate.ValidationResult(false, "AlertTopNewsData(com.weather.free.forecast.dailyweather.news.lib.db.table.AlertTopNewsData).\n Expected:\n" + alertTopNewsData + "\n Found:\n" + read8);
        }
        Map<String, TableInfo.Column> map9 = new LinkedHashMap<>();
        map9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map9.put("loginCancelTime", new TableInfo.Column("loginCancelTime", "INTEGER", true, 0, null, 1));
        map9.put("isFreeze", new TableInfo.Column("isFreeze", "INTEGER", true, 0, null, 1));
        map9.put("freezeOverTime", new TableInfo.Column("freezeOverTime", "INTEGER", true, 0, null, 1));
        TableInfo loginCancelData = new TableInfo("LoginCancelData", map9, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read9 = TableInfo.read(db, "LoginCancelData");
        if (!loginCancelData.equals(read9)) {
            return new RoomOpenDelegate.ValidationResult(false, "LoginCancelData(com.weather.free.forecast.dailyweather.news.lib.db.table.LoginCancelData).\n Expected:\n" + loginCancelData + "\n Found:\n" + read9);
        }
        Map<String, TableInfo.Column> map10 = new LinkedHashMap<>();
        map10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map10.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 0, null, 1));
        map10.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        map10.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, 1));
        map10.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        TableInfo userLocalNewsData = new TableInfo("UserLocalNewsData", map10, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read10 = TableInfo.read(db, "UserLocalNewsData");
        if (!userLocalNewsData.equals(read10)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserLocalNewsData(com.weather.free.forecast.dailyweather.news.lib.db.table.UserLocalNewsData).\n Expected:\n" + userLocalNewsData + "\n Found:\n" + read10);
        }
        // The first entry is newsId with primary-key position 1, and this map has no id column,
        // matching the NewsAlertData CREATE statement.
        Map<String, TableInfo.Column> map11 = new LinkedHashMap<>();
        map11.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        map11.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        map11.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, 1));
        map11.put("intervened", new TableInfo.Column("intervened", "INTEGER", true, 0, null, 1));
        map11.put("newsTitle", new TableInfo.Column("newsTitle", "TEXT", false, 0, null, 1));
        map11.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        map11.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
        map11.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, 1));
        TableInfo newsAlertData = new TableInfo("NewsAlertData", map11, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read11 = TableInfo.read(db, "NewsAlertData");
        if (!newsAlertData.equals(read11)) {
            return new RoomOpenDelegate.ValidationResult(false, "NewsAlertData(com.weather.free.forecast.dailyweather.news.lib.db.table.NewsAlertData).\n Expected:\n" + newsAlertData + "\n Found:\n" + read11);
        }
        // Reached only after all eleven tables have compared equal. A null message signals
        // success.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Removes the eleven entity tables so that createAllTables can rebuild them from scratch. IF
     * EXISTS lets this run on a partly created file without error. The list must name every table
     * created in createAllTables, or a leftover table would keep its old shape, because the CREATE
     * ... IF NOT EXISTS that follows would skip it.
     */
    @Override
    public final void dropAllTables(SQLiteConnection db) {
        // Tables are dropped one by one; no foreign keys are declared, so the order does not
        // matter.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ChannelSaveData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `MediaSaveData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `NewsShowData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `AppConfig`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `CommentLimitData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `UserOperateData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `NewsAlertConfig`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `AlertTopNewsData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `LoginCancelData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `UserLocalNewsData`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `NewsAlertData`");
    }

    /**
     * Runs before migration steps and clears the sync triggers that Room's FTS support installs,
     * so that migrations can alter tables without those triggers firing.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        // Delegates to Room's utility, which finds and drops those triggers on the given
        // connection.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * No work is needed after migrations finish; schema checking happens separately in
     * onValidateSchema.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection db) {
    }

    /**
     * Called by Room each time the database is opened, after creation or migration and validation.
     */
    @Override
    public final void onOpen(SQLiteConnection db) {
        // Hands the open connection to the owning database implementation stored at construction.
        database.onOpen(db);
    }
}
