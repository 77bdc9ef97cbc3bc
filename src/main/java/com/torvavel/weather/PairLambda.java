package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Kind 0: writes the config row through the AppConfig insert adapter of the owning DAO. */
public final class PairLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PairLambda(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object connection) {
        ((AppConfigDao) owner).insertAdapter.insert((SQLiteConnection) connection, value);
        return null;
    }
}
