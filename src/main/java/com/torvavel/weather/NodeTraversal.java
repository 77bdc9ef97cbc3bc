/*
 * Searches upward from the receiver's parent node, first through its own layout node and then
 * through each ancestor layout node, for the nearest SuspendingNode that has bit 0x80000 in its
 * kind set. Along the way it looks inside delegating nodes. If such a node is found, it visits
 * with the receiver's coordinates and a deferred action that wraps provider, and a suspension from
 * that visit is passed back. When the receiver is detached or nothing is found, the result is
 * Unit.
 */
package com.torvavel.weather;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class NodeTraversal {
    public static final Object visitAncestors(DiagnosticAndParamListener receiver, Function0 provider, Composer composer) {
        // A detached receiver ends the call with Unit, and no search is done.
        if (!receiver.getNode().isAttached) {
            return UnitObject.INSTANCE;
        }
        if (!receiver.getNode().isAttached) {
            Preconditions.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The search starts at the receiver's parent, not at the receiver itself.
        NodeModifier.Node node = receiver.getNode().parent;
        Composition layoutNode = ViewUtils3.layoutNodeOf(receiver);
        NodeModifier.Node found;
        search:
        while (true) {
            found = null;
            if (layoutNode == null) {
                break;
            }
            // 0x80000 is the kind bit of the node being searched for
            if ((layoutNode.nodes.head.aggregateKindSet & 0x80000) != 0) {
                // Follows parent links upward within the current layout node.
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x80000) != 0) {
                        found = node;
                        SchemaHolder stack = null;
                        while (found != null) {
                            // The first SuspendingNode reached ends the whole search, with found
                            // pointing to it.
                            if (found instanceof SuspendingNode) {
                                break search;
                            }
                            // A delegating node with the bit is opened up, and its delegate chain
                            // is scanned through child links for nodes that also have the bit.
                            if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                NodeModifier.Node delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x80000) != 0) {
                                        // A single match replaces found and the loop goes on with
                                        // it. From a second match on, the earlier match and each
                                        // new one are pushed onto the stack so they can be
                                        // examined one at a time.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only on a second match and
                                                // starts with 16 slots.
                                                stack = new SchemaHolder<>(new NodeModifier.Node[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // After exactly one match the loop continues with that delegate;
                                // for zero or several matches, the next node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // found becomes the next value taken from the stack, and a null result
                            // ends this inner loop.
                            found = ViewUtils3.popOrNull(stack);
                        }
                    }
                }
            }
            // Moves up one layout node and starts again at the tail of its chain, so that node's
            // entries are walked from bottom to top.
            layoutNode = layoutNode.getParentLayoutNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    node = nodes.tail;
                    continue;
                }
            }
            // With no node to start from, the next pass skips the inner walk, and a null
            // layoutNode then ends the search with found still null.
            node = null;
        }
        SuspendingNode suspendingNode = (SuspendingNode) found;
        if (suspendingNode == null) {
            return UnitObject.INSTANCE;
        }
        FocusNodeState coordinates = ViewUtils3.coordinatesOf(receiver);
        Object result = suspendingNode.visitNode(coordinates, new DeferredLayoutAction(1, provider, coordinates), composer);
        // COROUTINE_SUSPENDED is passed through so the caller suspends as well; any other result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitObject.INSTANCE;
    }
}
