/*
 * Keeps a list of ArcSegment objects and, in drawPaths, appends each enabled segment to the given
 * path through PathUtils, walking the list from last to first.
 */
package com.torvavel.weather;

import android.graphics.Path;

import java.util.ArrayList;

/** The trim-path job of GenericHolder that only the Lottie copies use, moved here verbatim. */
public final class GenericHolderOther {
    public final Object value;

    public GenericHolderOther(int i) {
        this.value = new ArrayList();
    }

    public final void drawPaths(Path path) {
        ArrayList list = (ArrayList) this.value;
        for (int size = list.size() - 1; -1 < size; size--) {
            ArcSegment coreSegment = (ArcSegment) list.get(size);
            ThreadLocal threadLocal = PathUtils.pathCache;
            if (coreSegment != null && !coreSegment.disabled) {
                // Percentages become fractions and the angle becomes a fraction of a full turn: x
                // 50, y 25 and angle 90 give 0.5, 0.25 and 0.25.
                PathUtils.appendArc(path, coreSegment.x.getValue() / 100.0f, coreSegment.y.getValue() / 100.0f, coreSegment.angle.getValue() / 360.0f);
            }
        }
    }
}
