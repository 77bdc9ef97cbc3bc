/*
 * Function applied to an open SQLiteConnection that inserts the captured work spec list through
 * the repository's dao and then returns UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class WorkSpecInsertAction implements Function1 {
    public final Repository database;
    public final List workSpecs;

    public WorkSpecInsertAction(Repository database, List list) {
        this.database = database;
        this.workSpecs = list;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection db = (SQLiteConnection) obj;
        // The rows go through the connection passed at call time, not one held by this object.
        this.database.dao.insert(db, (Iterable) this.workSpecs);
        return UnitObject.INSTANCE;
    }
}
