/*
 * Function0 whose invoke does one of three things chosen by kind: 0 returns an iterator over the
 * payload array, 1 runs the payload as a Function0 and returns Unit, and any other value wraps the
 * payload database in an AlertTopNewsDaoImpl.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

import java.io.File;

public final class SwitchTask implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchTask(Object fn, int kind) {
        this.kind = kind;
        this.payload = fn;
    }

    @Override
    public Object invoke() {
        // The payload must have the type the chosen branch casts to, otherwise invoke throws
        // ClassCastException; every kind other than 0 and 1 takes the database branch.
        switch (kind) {
            case 0:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) payload);

            case 1:
                Function0 cmd = (Function0) payload;
                cmd.invoke();
                return UnitObject.INSTANCE;

            default: {
                NewsDatabase_Impl prevDb = (NewsDatabase_Impl) payload;
                return new AlertTopNewsDaoImpl(prevDb);
            }
        }
    }
}
