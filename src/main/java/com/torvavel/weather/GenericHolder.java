package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Path;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class GenericHolder implements RootViewProvider {
    public final Object value;

    public GenericHolder(int i) {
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
        return (ConstraintLayout) this.value;
    }

    public final void drawPaths(Path path) {
        ArrayList list = (ArrayList) this.value;
        for (int size = list.size() - 1; -1 < size; size--) {
            ArcSegment coreSegment = (ArcSegment) list.get(size);
            ThreadLocal threadLocal = PathUtils.pathCache;
            if (coreSegment != null && !coreSegment.disabled) {
                PathUtils.appendArc(path, coreSegment.x.getValue() / 100.0f, coreSegment.y.getValue() / 100.0f, coreSegment.angle.getValue() / 360.0f);
            }
        }
    }

    public GenericHolder(ConstraintLayout constraintLayout) {
        this.value = constraintLayout;
    }

    public GenericHolder(WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.value = workDatabase;
    }
}
