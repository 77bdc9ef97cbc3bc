package com.torvavel.weather;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.atomic.AtomicInteger;

/** Loads an SVGA animation from the assets with SVGAPlayer's parser and hands it to a callback. */
public final class SvgaCache {
    /** Numbers the parser threads. */
    public static final AtomicInteger threadCounter = new AtomicInteger(0);
    public final Context context;

    public SvgaCache(Context context) {
        this.context = context;
    }

    /** A missing or unreadable asset gives no callback. */
    public static void load(SvgaCache cache, String name, final Callback callback) {
        new SVGAParser(cache.context).decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                callback.onVideoReady(videoItem);
            }

            @Override
            public void onError() {
            }
        });
    }

    public interface Callback {
        void onVideoReady(SVGAVideoEntity videoItem);
    }
}
