/*
 * Subclass of b built from a DOM Node, which it only passes to b's constructor.
 */
package com.torvavel.weather;

import com.tp.vast.b;

import org.w3c.dom.Node;

public final class VastNodeWrapper extends b {

    public VastNodeWrapper(Node node) {
        super(node);
    }
}
