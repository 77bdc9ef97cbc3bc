/*
 * Passes an XML DOM node to its superclass constructor and adds nothing else.
 */
package com.torvavel.weather;

import org.w3c.dom.Node;

public final class VastNodeWrapper2 extends com.tp.vast.b
{
    public VastNodeWrapper2(Node node)
    {
        super(node);
    }
}
