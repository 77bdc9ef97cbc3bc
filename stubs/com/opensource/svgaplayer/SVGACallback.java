// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes a placeholder stored as an image (PNG) and shows it still; its animation ends at once.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();
    void onFinished();
    void onRepeat();
    void onStep(int frame, double percentage);
}
