/*
 * Single static helper that frees a RenderNode's display list data.
 */
package com.torvavel.weather;

import android.view.RenderNode;

public final class RenderNodeUtils2 {
    public static void releaseDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
