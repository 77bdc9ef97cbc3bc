/*
 * Holds one DOM Node, passed through Preconditions.checkNotNull before it is stored.
 */
package com.torvavel.weather;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class NodeHolder {
    public final Node node;

    public NodeHolder(Node node) {
        Preconditions.checkNotNull(node);
        this.node = node;
    }
}
