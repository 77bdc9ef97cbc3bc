/*
 * Tests whether a packed point falls inside a node's laid-out rectangle in root coordinates, and
 * returns false whenever the node or its inner coordinator's pointer state is detached.
 */
package com.torvavel.weather;

public final class BoundsChecker {
    // Checks whether the packed position lies inside the node's bounds in root coordinates.
    public static final boolean isWithin(NodeKey nodeKey, long j) {
        if (nodeKey.node.attached) {
            LayoutCoordinator coordinator = NodeLookup.layoutNodeOf(nodeKey).nodeChain.innerCoordinator;
            if (coordinator.pointerState.attached) {
                // The node's origin is mapped to root space; each packed long keeps x in its high
                // 32 bits and y in its low 32 bits, as float bits here and in the point, but as
                // integer width and height in the size.
                long rootOffset = coordinator.localToRoot(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (rootOffset >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (rootOffset & 0xffffffffL));
                long j2 = nodeKey.size;
                float f = ((int) (j2 & 0xffffffffL)) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                // Edges are inclusive: with origin (10, 20) and size 30 by 40, the point (40, 60)
                // counts as inside.
                if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= ((int) (j2 >> 32)) + intBitsToFloat) {
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 0xffffffffL));
                    if (intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
