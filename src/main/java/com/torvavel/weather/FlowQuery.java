/*
 * Room query subclass that keeps a MultiTaskFunction and, when qar runs, passes it with the
 * inherited pYome value and the continuation to FontProvider.runTransactional with the flags true
 * and false.
 */
package com.torvavel.weather;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class FlowQuery<T> extends androidx.room.ju2Q<T> {
    public final MultiTaskFunction converter;

    public FlowQuery(RoomDatabase database, ItemSearchBinding container, String[] tableNames, MultiTaskFunction converter) {
        super(database, container, tableNames);
        // The check runs after the super call, so the superclass already receives container before
        // a null one is rejected.
        Intrinsics.checkNotNullParameter(container, "container");
        this.converter = converter;
    }

    @Override
    public final Object qar(RefreshContinuation continuation) {
        return FontProvider.runTransactional(this.pYome, true, false, this.converter, continuation);
    }
}
