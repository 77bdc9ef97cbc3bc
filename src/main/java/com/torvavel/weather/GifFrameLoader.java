/*
 * Plays an animated GIF by decoding one frame at a time through Glide and swapping it in on the
 * main thread. loadNextFrame reads the current frame's delay, advances GifFrameState and starts a
 * bitmap request into a FrameTarget. When the bitmap arrives, the target posts message 1 for its
 * due time, and onFrameReady shows the frame, notifies listeners and loads the next one. Targets
 * that are replaced or not needed go back as message 2 so the request manager clears them.
 * loadPending allows one frame load at a time, and isStarted and inBackground decide what happens
 * to each frame that arrives.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class GifFrameLoader {
    /**
     * Byte size, width and height of the first frame, recorded by setFrameTransformation.
     */
    public int bitmapByteSize;
    public FrameTarget currentFrame;
    public final BitmapPool bitmapPool;
    public int bitmapWidth;
    public boolean inBackground;
    public boolean isStarted;
    public final GifFrameState gifState;
    public final ImageRequestManager requestManager;
    public ImageRequestBuilder<Bitmap> requestBuilder;
    public boolean loadPending;
    public final Handler mainHandler;
    /**
     * Listeners told of every frame change, called from the last one to the first.
     */
    public final ArrayList frameListeners;
    public int bitmapHeight;
    public Bitmap firstFrame;
    public FrameTransformation<Bitmap> frameTransformation;
    /**
     * Frame that arrived while playback was stopped; loadNextFrame shows it first instead of
     * decoding a new one.
     */
    public FrameTarget pendingFrame;
    public FrameTarget nextFrameTarget;

    public GifFrameLoader(Glide glide, GifFrameState gifState, int width, int height, TransformationOption transformation, Bitmap firstFrame) {
        BitmapPool pool = glide.bitmapPool;
        ContextWrapper glideContext = glide.glideContext;
        ImageRequestManager manager = Glide.with(glideContext.getBaseContext());
        ImageRequestManager builderManager = Glide.with(glideContext.getBaseContext());
        Context context = builderManager.context;
        Glide builderGlide = builderManager.glide;
        ImageRequestBuilder builder = (new ImageRequestBuilder<>(builderGlide, builderManager, Bitmap.class, context)).apply(ImageRequestManager.BITMAP_DECODE_OPTIONS);
        // Frame requests decode to Bitmap, skip both the disk and memory caches, use the animation
        // pool and are sized to the given width and height.
        CacheStrategy strategy = CacheStrategy.NONE;
        builder = builder.apply(((ImageRequestOptions) ((ImageRequestOptions) (new ImageRequestOptions()).diskCacheStrategy(strategy).useAnimationPool()).skipMemoryCache()).override(width, height));
        this.frameListeners = new ArrayList<>();
        this.requestManager = manager;
        Looper mainLooper = Looper.getMainLooper();
        FrameHandlerCallback callback = new FrameHandlerCallback();
        Handler handler = new Handler(mainLooper, callback);
        this.bitmapPool = pool;
        this.mainHandler = handler;
        this.requestBuilder = builder;
        this.gifState = gifState;
        // Must come after requestBuilder is assigned, because it applies the transformation on top
        // of that builder.
        this.setFrameTransformation(transformation, firstFrame);
    }

    /**
     * Runs from message 1 or directly from loadNextFrame for a held frame. loadPending is cleared
     * first so the loadNextFrame call at the end can start another request.
     */
    public final void onFrameReady(FrameTarget target) {
        this.loadPending = false;
        Handler handler;
        if (this.inBackground) {
            // Already cleared: hand the frame back to be released.
            handler = this.mainHandler;
            Message message = handler.obtainMessage(2, target);
            message.sendToTarget();
        } else if (!this.isStarted) {
            // Not started: the frame is kept for later, and no new load starts until loadNextFrame
            // is called again.
            this.pendingFrame = target;
        } else {
            // A target whose bitmap has been cleared is not shown, but loading still goes on.
            if (target.frameBitmap != null) {
                Bitmap first = this.firstFrame;
                if (first != null) {
                    // The first frame's bitmap goes back to the pool once a decoded frame takes
                    // its place.
                    this.bitmapPool.put(first);
                    this.firstFrame = null;
                }

                FrameTarget previous = this.currentFrame;
                this.currentFrame = target;
                ArrayList listeners = this.frameListeners;
                int last = listeners.size() - 1;

                for (int i = last; i >= 0; --i) {
                    ((FrameReadyListener) listeners.get(i)).onFrameChanged();
                }

                // The frame that was on screen is cleared through message 2 only after the
                // listeners have switched to the new one.
                if (previous != null) {
                    handler = this.mainHandler;
                    Message message = handler.obtainMessage(2, previous);
                    message.sendToTarget();
                }
            }

            this.loadNextFrame();
        }
    }

    public static final class FrameTarget extends SizeTarget<Bitmap> {
        public Bitmap frameBitmap;
        public final int frameIndex;
        public final Handler handler;
        /**
         * A SystemClock.uptimeMillis-based time, used with sendMessageAtTime.
         */
        public final long targetTimeMillis;

        public FrameTarget(Handler handler, int frameIndex, long targetTimeMillis) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTimeMillis = targetTimeMillis;
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            this.frameBitmap = null;
        }

        @Override
        public final void onResourceReady(Object resource) {
            this.frameBitmap = (Bitmap) resource;
            Handler handler = this.handler;
            // Message 1 is scheduled for the time computed in loadNextFrame, so a frame that
            // decodes early still waits for its delay, and a late one is delivered as soon as
            // possible.
            Message message = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(message, this.targetTimeMillis);
        }
    }

    public final void loadNextFrame() {
        if (this.isStarted && !this.loadPending) {
            FrameTarget pending = this.pendingFrame;
            if (pending != null) {
                this.pendingFrame = null;
                this.onFrameReady(pending);
            } else {
                this.loadPending = true;
                GifFrameState state = this.gifState;
                GifFrameData data = state.frameData;
                int frameCount = data.frameCount;
                int delay;
                int index;
                // Delay is 0 when there are no frames or the index is negative, -1 when the index
                // is past the end, and otherwise the frame's own delay; for example, frame 2 of 5
                // with a 100 ms delay schedules the next frame 100 ms from now.
                if (frameCount > 0 && (index = state.currentIndex) >= 0) {
                    if (index >= 0 && index < frameCount) {
                        delay = ((GifFrameInfo) data.frames.get(index)).delay;
                    } else {
                        delay = -1;
                    }
                } else {
                    delay = 0;
                }

                long targetTime = SystemClock.uptimeMillis() + (long) delay;
                // The delay belongs to the frame being left, so the state is advanced only after
                // the delay is read; the new index goes into the target.
                state.advance();
                Handler handler = this.mainHandler;
                index = state.currentIndex;
                this.nextFrameTarget = new FrameTarget(handler, index, targetTime);
                ImageRequestBuilder<Bitmap> builder = this.requestBuilder;
                // A random signature keeps every frame request distinct.
                SignatureKey signature = new SignatureKey(Math.random());
                ImageRequestBuilder<Bitmap> request = builder.apply((ImageRequestOptions) (new ImageRequestOptions()).signature(signature)).load(state);
                // Results arrive on the main-thread executor, and the target then posts itself for
                // display at targetTimeMillis.
                request.into(this.nextFrameTarget, null, request, AppExecutors.mainThreadExecutor);
            }
        }
    }

    /**
     * Neither argument may be null. The transformation applies to all later frame requests, and
     * the first frame's size and dimensions are recorded.
     */
    public final void setFrameTransformation(FrameTransformation<Bitmap> transformation, Bitmap firstFrame) {
        DataStores.requireNonNull(transformation, "Argument must not be null");
        this.frameTransformation = transformation;
        DataStores.requireNonNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply((new ImageRequestOptions()).transform(transformation, true));
        this.bitmapByteSize = Threads.bitmapSizeOf(firstFrame);
        this.bitmapWidth = firstFrame.getWidth();
        this.bitmapHeight = firstFrame.getHeight();
    }

    public interface FrameReadyListener {
        void onFrameChanged();
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        // 1: a frame is due for display, 2: a frame target can be cleared.
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            if (what == 1) {
                GifFrameLoader.this.onFrameReady((GifFrameLoader.FrameTarget) message.obj);
                return true;
            } else if (what == 2) {
                GifFrameLoader.FrameTarget target = (GifFrameLoader.FrameTarget) message.obj;
                GifFrameLoader.this.requestManager.clear(target);
            }

            // Returning false for message 2 after clearing, and for any other code, lets the
            // Handler's own handleMessage run as well.
            return false;
        }
    }
}
