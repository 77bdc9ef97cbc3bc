/*
 * A single Function1 whose behaviour is chosen by kind, using the target and argument captured
 * when it is built.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda3 implements Function1 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 and 1 are created; the others are in DispatchLambda3Other.
        switch (kind) {
            // Passes the received database connection and the captured AppConfig2 to the DAO's
            // delete adapter, then returns Unit.
            case 0: {
                SQLiteConnection _db = (SQLiteConnection) o;
                ((AppConfigDao) target).deleteAdapter.handle(_db, (AppConfig2) argument);
                return UnitObject.INSTANCE;
            }
            // Ignores the marker it receives, passes the captured EarthquakeData to the target
            // function, and returns TRUE rather than Unit.
            case 1: {
                Marker marker = (Marker) o;
                ((Function1) target).invoke((EarthquakeData) argument);
                return Boolean.TRUE;
            }
        }
        return UnitObject.INSTANCE;
    }
}
