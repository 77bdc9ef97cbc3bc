/*
 * Delegates to RenderNode to discard the display list it holds.
 */
package com.torvavel.weather;

import android.graphics.RenderNode;

public final class RenderNodeUtils3 {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
