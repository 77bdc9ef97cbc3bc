/*
 * Holds a DOM Node, rejecting null at construction through Preconditions.checkNotNull.
 */
package com.torvavel.weather;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class MediaNodeHolder {
    public final Node mediaNode;

    public MediaNodeHolder(Node mediaNode) {
        Preconditions.checkNotNull(mediaNode, "mediaNode cannot be null");
        this.mediaNode = mediaNode;
    }
}
