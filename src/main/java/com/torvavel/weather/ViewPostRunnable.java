package com.torvavel.weather;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Posted on an SVGA view (kind 1): puts the parsed video on the view and starts it. */
public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final SVGAVideoEntity video;
    public final SVGAImageView view;

    public ViewPostRunnable(int kind, SVGAVideoEntity video, SVGAImageView view) {
        this.kind = kind;
        this.video = video;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVideoItem(video);
        view.G5D();
    }
}
