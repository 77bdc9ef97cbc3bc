package com.torvavel.weather;

import android.graphics.RenderNode;

public final class RenderNodeHelper {

    /**
     * RenderNode exists only from API 29. The node must be recorded again before it is drawn.
     */
    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
