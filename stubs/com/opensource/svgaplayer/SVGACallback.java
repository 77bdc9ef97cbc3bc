// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes nothing and plays an empty animation that ends at once.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();
    void onFinished();
    void onRepeat();
    void onStep(int frame, double percentage);
}
