package com.torvavel.weather;

import androidx.compose.ui.Modifier;

public final class NodeUtils {

    // Walks the nodes after the host and returns the first one whose flags match id; flag 2 ends the search.
    public static final Modifier.Node findNodeByFlag(HostProvider provider, int id) {
        Modifier.Node next = provider.getHost().next;
        if (next != null && (next.aggregateFlags & id) != 0) {
            while (next != null) {
                int nodeFlags = next.flags;
                if ((nodeFlags & 2) != 0) {
                    break;
                }
                if ((nodeFlags & id) != 0) {
                    return next;
                }
                next = next.next;
            }
        }
        return null;
    }
}
