/*
 * Once an SVGA animation has loaded, sets it as the given image view's video item and then calls
 * G5D on that view.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaLoadCallback2 implements SvgaCache.Callback {
    public final SVGAImageView imageView;

    public SvgaLoadCallback2(SVGAImageView sVGAImageView) {
        this.imageView = sVGAImageView;
    }

    @Override
    public final void onVideoReady(SVGAVideoEntity svgaDrawable) {
        // The video item is set before G5D, so the view already holds the loaded entity when G5D
        // runs.
        this.imageView.setVideoItem(svgaDrawable);
        this.imageView.G5D();
    }
}
