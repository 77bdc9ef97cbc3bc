/*
 * Holds DismissOnTouchListener, which on finger lift calls DismissHelper.dismiss with shared media
 * state and two views, then forwards every event to the touch listener that was on the source view
 * when it was built. Both views are held through weak references, so the listener does not stop
 * them from being collected.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class TouchUtils {
    public static final int NONE = 0;

    static {
        new TouchUtils();
    }

    public static final class DismissOnTouchListener implements View.OnTouchListener {
        public final SharedMediaState mediaState;

        /**
         * 缓存当前视图的原始 OnTouchListener
         */
        public final View.OnTouchListener delegate;
        public final WeakReference<View> targetRef;

        public final boolean enabled;
        public final WeakReference<View> sourceRef;

        public DismissOnTouchListener(
                SharedMediaState mediaState,
                View target,
                View source
        ) {
            this.mediaState = mediaState;
            // The references are crossed: targetRef holds the source argument and sourceRef holds
            // the target argument, and the delegate is read from the source argument.
            this.targetRef = new WeakReference<>(source);
            this.sourceRef = new WeakReference<>(target);
            this.delegate = ViewListeners.getTouchListener(source);
            this.enabled = true;
        }

        /**
         * 手指抬起时调用 {@link DismissHelper#dismiss}，再交给原始监听器处理
         *
         * @param view        触摸的视图
         * @param motionEvent 触摸事件
         * @return 是否消耗事件
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            boolean consumed = false;
            // Either view may already be collected; dismissal is then skipped but the delegate
            // still receives the event.
            View source = sourceRef.get();
            View target = targetRef.get();

            // 两个视图仍存在且手指抬起时
            if (source != null && target != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Because of the crossed references, dismiss receives the constructor's target
                // argument first and its source argument second.
                DismissHelper.dismiss(mediaState, source, target);
            }

            // 调用原始监听器（如果存在）
            if (delegate != null) {
                consumed = delegate.onTouch(view, motionEvent);
            }

            // Returns false when there is no delegate, so the view's own touch handling still
            // runs.
            return consumed;
        }
    }
}
