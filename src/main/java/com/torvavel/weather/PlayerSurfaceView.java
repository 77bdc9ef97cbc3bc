/*
 * A SurfaceView that forwards its holder's create, change and destroy events to one callback, held
 * only weakly so the view does not keep it alive. addCallback must run before any event arrives.
 * It stores the callback, sets a translucent format, prunes collected entries from a list shared
 * by every instance, and registers this view with its holder. Before that call, or once the
 * callback is collected, the three events are dropped.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PlayerSurfaceView extends PlainSurfaceView implements SurfaceHolder.Callback, SurfaceHost {
    public WeakReference<SurfaceCallback> callbackRef;
    public static final ArrayList<SurfaceCallbackEntry> callbacks = new ArrayList<>();
    public SurfaceCallbackEntry surfaceCallback;

    public PlayerSurfaceView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void addCallback(com.bytedance.sdk.openadsdk.core.wk.oa.lw callback) {
        // Replaces any callback stored by an earlier call.
        this.callbackRef = new WeakReference<>(callback);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSLUCENT);
        // Drop registered entries whose callback has been collected.
        Iterator<SurfaceCallbackEntry> iterator = callbacks.iterator();
        while (iterator.hasNext()){
            SurfaceCallbackEntry w = iterator.next();
            // Null entries are skipped and stay in the list. An entry whose referent is gone is
            // unregistered from this holder and removed from the shared list.
            if (w != null) {
                SurfaceHolder.Callback callback1 = w.callbackRef.get();
                if (callback1 == null) {
                    holder.removeCallback(w);
                    iterator.remove();
                }
            }
        }
        holder.addCallback(this);
    }

    @Override
    public final void setSurfaceSize(int width, int height) {
        // Needs layout params to exist already, so the view must have been added to a parent
        // first.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        lp.width = width;
        // Reassigning the params requests a new layout; changing the fields alone would not resize
        // the view.
        setLayoutParams(lp);
    }

    public void setWindowVisibilityChangedListener(SurfaceHost.Callback listener) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Reading the weak reference once means the callback cannot vanish between the null check
        // and the call; the other two events do the same.
        SurfaceCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.onHolderCreated(holder);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.onHolderChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.onHolderDestroyed(holder);
        }
    }
}
