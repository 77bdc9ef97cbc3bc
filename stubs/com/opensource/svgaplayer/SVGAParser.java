// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), which no registry serves: it decodes a placeholder stored as an image (PNG) and shows it still; its animation ends at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * An asset that exists gives an animation holding the image it stores (drawn at xhdpi, so a
     * 96-pixel placeholder is 48dp), or none when it stores no image; a missing one reports an error.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        Bitmap image = null;
        try (InputStream in = context.getAssets().open(name)) {
            found = true;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = DisplayMetrics.DENSITY_XHIGH;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            image = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            found = false;
        }
        final boolean ok = found;
        final Bitmap decoded = image;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.onComplete(new SVGAVideoEntity(decoded));
            else callback.onError();
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }
}
