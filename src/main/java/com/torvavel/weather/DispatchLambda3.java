package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * One function class for several call sites; kind picks how target and argument are cast and which
 * adapter call runs.
 */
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
        // Any kind other than 0 to 3 falls to the default case, so a mismatched kind fails on the
        // cast rather than being rejected.
        switch (kind) {
            case 0: {
                SQLiteConnection _db = (SQLiteConnection) o;
                ((AppConfigDao) target).deleteAdapter.handle(_db, (AppConfig) argument);
                return UnitObject.INSTANCE;
            }
            case 1: {
                Marker marker = (Marker) o;
                ((Function1) target).invoke((EarthquakeData) argument);
                // This case returns Boolean.TRUE, while the others return UnitObject.INSTANCE.
                return Boolean.TRUE;
            }
            case 2: {
                SQLiteConnection db = (SQLiteConnection) o;
                ((Repository) target).listAdapter.insertList(db, (ArrayList) argument);
                return UnitObject.INSTANCE;
            }
            case 3: {
                SQLiteConnection db = (SQLiteConnection) o;
                ((Mediator) target).batchAdapter.handleAll(db, (Iterable) (List) argument);
                return UnitObject.INSTANCE;
            }
            default: {
                SQLiteConnection db = (SQLiteConnection) o;
                ((Controller) target).entityAdapter.handle(db, (Entity) argument);
                return UnitObject.INSTANCE;
            }
        }
    }
}
