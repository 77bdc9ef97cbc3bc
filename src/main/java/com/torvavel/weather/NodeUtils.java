package com.torvavel.weather;

public final class NodeUtils {

    // Walks the nodes after the host and returns the first one whose flags match id; flag 2 ends the search.
    public static final Flow.Node findNodeByFlag(HostProvider provider, int id) {
        Flow.Node next = provider.getHost().next;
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
