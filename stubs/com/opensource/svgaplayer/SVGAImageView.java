// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes a placeholder stored as an image (PNG) and shows it still; its animation ends at once.
// A start before the view has a video item plays nothing until the item is set; each play reports its end once.
// Setting a video item shows its placeholder image as the view's drawable.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Names the app's decompiled code uses for this class's members: S, z9CU (clears after stop), G5D (start), ju2Q (stop). */
    public static int S;
    public boolean z9CU = true;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    /** A start asked for before the video item was set. */
    private boolean startPending;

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
        setImageDrawable(videoItem != null && videoItem.image != null ? new BitmapDrawable(getResources(), videoItem.image) : null);
        if (startPending && videoItem != null) startAnimation();
    }

    /** The empty animation ends as soon as it starts: its callback hears one end for this play. */
    public void startAnimation() {
        startPending = videoItem == null;
        if (startPending) return;
        final SVGACallback played = callback;
        if (played != null) post(played::onFinished);
    }

    public void setLoops(int loops) {
    }

    public void stopAnimation() {
        startPending = false;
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
