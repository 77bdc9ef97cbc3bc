/*
 * Holds an SVGA video entity with an initial frame whose width and x are 1.0, and a layer pool
 * sized from the entity's layer count.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class VideoAnimationHolder {

    public final Frame transformState;
    public final SVGAVideoEntity videoItem;

    public final LayerPool pool;

    public VideoAnimationHolder(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        Frame frameData = new Frame();
        frameData.width = 1.0f;
        frameData.x = 1.0f;
        this.transformState = frameData;
        // Math.max keeps the pool capacity at 1 or more even when the video has no layers.
        this.pool = new LayerPool(Math.max(1, videoItem.layers.size()));
    }

    public final class LayerDescriptor {
        public TransformData layer;
        public String refId;
        public String assetId;

        public LayerDescriptor() {
            // throw null raises NullPointerException, so only the int constructor can create a
            // descriptor.
            throw null;
        }

        public LayerDescriptor(int unused) {
        }
    }
}
