// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes nothing and plays an empty animation that ends at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Names the app's decompiled code uses for this class's members: S, z9CU (clears after stop), G5D (start), ju2Q (stop). */
    public static int S;
    public boolean z9CU = true;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** The empty animation ends as soon as it starts. */
    public void startAnimation() {
        if (callback != null) post(() -> { if (callback != null) callback.onFinished(); });
    }

    public void setLoops(int loops) {
    }

    public void stopAnimation() {
    }

    /** The empty animation has nothing to pause or resume. */
    public void pauseAnimation() {
    }

    public void resumeAnimation() {
    }

    public void G5D() {
        startAnimation();
    }

    public void ju2Q(boolean clear) {
        stopAnimation();
    }
}
