package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the opened database in the holder (the other modes of ChannelQueryFunction, moved out;
 * nothing calls it yet).
 */
public final class DatabaseHolderAssign implements Function1 {
    public final Object argument;

    public DatabaseHolderAssign(Object argument) {
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Stores the opened database in the holder
        DatabaseWrapper db = (DatabaseWrapper) value;
        Intrinsics.checkNotNullParameter(db, "db");
        ((DatabaseHolder) argument).database = db;
        return UnitObject.INSTANCE;
    }
}
