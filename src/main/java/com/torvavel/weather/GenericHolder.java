/*
 * Wraps a single value chosen by the constructor: a ConcurrentHashMap for code 2, an ArrayList for
 * any other code, a ConstraintLayout, or a WorkDatabase.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class GenericHolder implements RootViewProvider {
    public final Object value;

    public GenericHolder(int i) {
        // Only 2 selects the map; 0, 1 or 3 all give a list.
        switch (i) {
            case 2:
                this.value = new ConcurrentHashMap();
                return;
            default:
                this.value = new ArrayList();
                return;
        }
    }

    @Override
    public final View getRoot() {
        // Only holders built from a ConstraintLayout return here; any other value throws
        // ClassCastException.
        return (ConstraintLayout) this.value;
    }

    public GenericHolder(ConstraintLayout constraintLayout) {
        this.value = constraintLayout;
    }

    public GenericHolder(WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.value = workDatabase;
    }
}
