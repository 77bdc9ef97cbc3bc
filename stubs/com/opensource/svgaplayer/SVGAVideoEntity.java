// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes nothing and plays an empty animation that ends at once.
package com.opensource.svgaplayer;

import java.util.ArrayList;
import java.util.List;

/** An empty animation. */
public class SVGAVideoEntity {
    /** The animation's sprite layers: none. */
    public final List<Object> layers = new ArrayList<>();
}
