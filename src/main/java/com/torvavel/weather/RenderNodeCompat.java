/*
 * Static helper that tells a RenderNode to destroy its display list data.
 */
package com.torvavel.weather;

import android.view.RenderNode;

public final class RenderNodeCompat {
    public static void destroyDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
