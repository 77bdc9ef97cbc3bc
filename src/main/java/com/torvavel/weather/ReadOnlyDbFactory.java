package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class ReadOnlyDbFactory implements Function0 {

    public final DatabaseDriver.Opener opener;

    public final String databaseName;

    /**
     * Each call asks the opener for a database and sets query_only before returning it, so SQLite
     * rejects writes made through it.
     */
    @Override
    public final Object invoke() {
        Database db = opener.open(databaseName);
        WeatherUtils2.executeSql(db, "PRAGMA query_only = 1");
        return db;
    }

    public ReadOnlyDbFactory(DatabaseDriver.Opener opener, String databaseName) {
        this.opener = opener;
        this.databaseName = databaseName;
    }
}
