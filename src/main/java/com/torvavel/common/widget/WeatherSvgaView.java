/*
 * Decodes an SVGA animation from the assets asynchronously and plays it, so a caller may ask to
 * play before decoding ends. start stores the request in playWhenReady and plays only once ready
 * is set; the decode callback sets the video item, raises ready and then honours a stored request.
 * The other start, stop and load methods forward to these.
 */
package com.torvavel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** SVGA view that loads an animation from the assets and tells a {@link Listener} when it is ready, starts and ends. */
public class WeatherSvgaView extends SVGAImageView {
    public Listener listener;
    public boolean playWhenReady;
    public boolean ready;

    public WeatherSvgaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Callbacks of one load: ready (the animation is set), start of playback, and its end (false when it failed to load). */
    public abstract static class Listener {
        public void onReady(WeatherSvgaView view) {
        }

        public void onStart() {
        }

        public void onFinish(boolean ok) {
        }
    }

    public void load(String assetName, Listener l) {
        listener = l;
        // ready is cleared so a start call made while this asset decodes waits for it instead of
        // playing the previous animation.
        ready = false;
        setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // A normal end of playback is reported as success; a decode error reports false
                // through onError below.
                if (listener != null) listener.onFinish(true);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        new SVGAParser(getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                setVideoItem(videoItem);
                ready = true;
                if (listener != null) listener.onReady(WeatherSvgaView.this);
                // A start call made before decoding finished left playWhenReady set; it is
                // honoured here, after the listener's onReady.
                if (playWhenReady) start();
            }

            @Override
            public void onError() {
                if (listener != null) listener.onFinish(false);
            }
        });
    }

    public void loadAsset(String assetName, Listener l) {
        load(assetName, l);
    }

    public void setData(String assetName, Listener l) {
        load(assetName, l);
    }

    /** Plays once the animation is loaded. */
    public void start() {
        playWhenReady = true;
        if (!ready) return;
        playWhenReady = false;
        startAnimation();
        if (listener != null) listener.onStart();
    }

    public void startPlay() {
        start();
    }

    public void play() {
        start();
    }

    public void startLoading() {
        start();
    }

    public void stop() {
        // Clearing the flag keeps a load still in progress from starting playback when it
        // completes.
        playWhenReady = false;
        stopAnimation();
    }

    public void stopAndHide() {
        stop();
        setVisibility(View.GONE);
    }

    public void hideLoading() {
        stopAndHide();
    }
}
