/*
 * Contract for a content node that exposes its source request, a readiness flag and its items.
 */
package com.torvavel.weather;

import java.util.List;

public interface ContentSource extends ContentNode {
    Request getSource();

    boolean isReady();

    List<ContentItem> getItems();
}
