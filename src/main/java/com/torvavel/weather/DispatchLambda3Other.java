/*
 * Runs one database write on the SQLiteConnection passed to invoke. It picks the adapter call by
 * kind and casts target and argument to the types that case expects.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/** Cases of DispatchLambda3 that no code creates, moved here verbatim. */
public final class DispatchLambda3Other implements Function1 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda3Other(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 2 inserts an ArrayList through Repository and kind 3 hands a List to Mediator.
        // Every other kind, 0 and 1 included, writes one Entity through Controller. A mismatched
        // target or argument throws ClassCastException.
        switch (kind) {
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
