/*
 * Animated Drawable that paints the current frame of a GifFrameLoader held in a shared
 * GifDrawableState. start() and setVisible(true) call subscribe(), which adds this drawable to the
 * loader's callback list; the first subscriber switches the loader on. stop() and
 * setVisible(false) take it off that list, and the loader is marked not running once the list is
 * empty. The loader then calls onFrameReady for each frame; that method triggers a redraw, counts
 * completed loops and stops when no host is left.
 */
package com.torvavel.weather;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.util.ArrayList;

public final class GifDrawable extends Drawable implements GifFrameLoader.FrameReadyListener, Animatable {
    /**
     * Since this stays -1, the loop limit check in onFrameReady never stops playback.
     */
    public final int maxLoopCount = -1;
    public final GifDrawableState state;
    /**
     * True while this drawable is on the loader's callback list; guards against a second
     * subscribe.
     */
    public boolean isRunning;
    /**
     * Set by start() and cleared by stop(); hiding the drawable keeps it, so showing it again
     * resumes playback.
     */
    public boolean isStarted;
    public boolean isVisible;
    public boolean isRecycled;
    public Paint paint;
    /**
     * Target rectangle for drawing, recomputed from the bounds in draw() after each bounds change.
     */
    public Rect destRect;
    public int loopCount;
    public boolean applyGravity;

    public GifDrawable(GifDrawableState state) {
        isVisible = true;
        DataStores.requireNonNull(state, "Argument must not be null");
        this.state = state;
    }

    public GifDrawable() {
        throw null;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        DataStores.checkArgument(!isRecycled, "Cannot change the visibility of a recycled resource."
                + " Ensure that you unset the Drawable from your View before changing the View's visibility.");
        isVisible = visible;
        if (!visible) {
            // Hiding unsubscribes without touching isStarted, so a later setVisible(true) can
            // subscribe again.
            isRunning = false;
            GifFrameLoader frameLoader = state.frameLoader;
            ArrayList callbacks = frameLoader.callbacks;
            callbacks.remove(this);
            // Only when the last subscriber leaves is the shared loader marked not running; other
            // drawables keep it going.
            if (callbacks.isEmpty()) {
                frameLoader.isRunning = false;
            }
        } else if (isStarted) {
            subscribe();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRecycled) return;

        if (applyGravity) {
            int width = getIntrinsicWidth();
            int height = getIntrinsicHeight();
            Rect bounds = getBounds();
            if (destRect == null) destRect = new Rect();
            // Gravity.FILL stretches the intrinsic size across the bounds, so destRect becomes the
            // full bounds.
            Gravity.apply(Gravity.FILL, width, height, bounds, destRect);
            applyGravity = false;
        }

        GifFrameLoader frameLoader = state.frameLoader;
        GifFrameLoader.FrameTarget currentFrame = frameLoader.currentFrame;
        // Until the loader delivers a frame, currentFrame is null and the first frame is drawn.
        Bitmap currentFrameBitmap = currentFrame != null
                ? currentFrame.frameBitmap : frameLoader.firstFrame;

        // If no bounds change has happened yet, destRect is a new empty Rect.
        if (destRect == null) destRect = new Rect();
        // Paint is created lazily here and in the setters; FILTER_BITMAP_FLAG smooths the scaled
        // bitmap.
        if (paint == null) paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(currentFrameBitmap, null, destRect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint == null) paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (paint == null) paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getIntrinsicWidth() {
        return state.frameLoader.bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.frameLoader.bitmapHeight;
    }

    @Override
    public void start() {
        isStarted = true;
        // Each start restarts the loop count from zero.
        loopCount = 0;
        if (isVisible) subscribe();
    }

    @Override
    public void stop() {
        isStarted = false;
        isRunning = false;
        GifFrameLoader frameLoader = state.frameLoader;
        ArrayList callbacks = frameLoader.callbacks;
        callbacks.remove(this);
        if (callbacks.isEmpty()) {
            frameLoader.isRunning = false;
        }
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void onFrameReady() {
        Drawable.Callback callback = getCallback();
        // Callbacks can be nested Drawables, so the loop climbs to the outermost host; if that is
        // null, nothing can show the frame and playback stops.
        while (callback instanceof Drawable) {
            callback = ((Drawable) callback).getCallback();
        }
        if (callback == null) {
            stop();
            invalidateSelf();
            return;
        }
        invalidateSelf();

        GifFrameLoader frameLoader = state.frameLoader;
        GifFrameLoader.FrameTarget currentFrame = frameLoader.currentFrame;
        int currentIndex = currentFrame != null ? currentFrame.frameIndex : -1;
        // A loop is counted when the delivered frame is the last one; with frameCount 10, frame
        // index 9 increments loopCount.
        if (currentIndex == frameLoader.gifState.header.frameCount - 1) {
            loopCount++;
        }
        if (maxLoopCount != -1 && loopCount >= maxLoopCount) {
            stop();
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        applyGravity = true;
    }

    public void subscribe() {
        DataStores.checkArgument(!isRecycled, "You cannot start a recycled Drawable. Ensure that"
                + "you clear any references to the Drawable when clearing the corresponding request.");
        GifFrameLoader frameLoader = state.frameLoader;
        // A single-frame GIF has nothing to animate: it is redrawn once, never subscribes, and
        // isRunning stays false.
        if (frameLoader.gifState.header.frameCount == 1) {
            invalidateSelf();
            return;
        }
        if (!isRunning) {
            isRunning = true;
            if (frameLoader.isCleared) {
                throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
            }
            ArrayList callbacks = frameLoader.callbacks;
            if (callbacks.contains(this)) {
                throw new IllegalStateException("Cannot subscribe twice in a row");
            }
            boolean wasEmpty = callbacks.isEmpty();
            callbacks.add(this);
            // The first subscriber starts the frame loader
            if (wasEmpty && !frameLoader.isRunning) {
                frameLoader.isRunning = true;
                frameLoader.isCleared = false;
                frameLoader.loadNextFrame();
            }
            invalidateSelf();
        }
    }

    /**
     * Shared state that holds the frame loader; every drawable made by newDrawable shares one
     * loader and its callback list.
     */
    public static final class GifDrawableState extends Drawable.ConstantState {
        public final GifFrameLoader frameLoader;

        public GifDrawableState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public Drawable newDrawable() {
            return new GifDrawable(this);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new GifDrawable(this);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
