// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes a placeholder stored as an image (PNG) and shows it still; its animation ends at once.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** An animation without frames: the placeholder image its file held (null when the file held none). */
public class SVGAVideoEntity {
    /** The animation's sprite layers: none. */
    public final List<Object> layers = new ArrayList<>();
    public final Bitmap image;

    public SVGAVideoEntity(Bitmap image) {
        this.image = image;
    }
}
