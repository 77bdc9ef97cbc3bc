/*
 * Emits a Deferred request callback when flush finds a pending time newer than the last emitted
 * one and a positive delay. The callback is posted as a DeferredRunnable to the handler, or run
 * directly when there is none.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

public final class RequestDispatcher {
    public long delayMillis;
    public final Handler handler;
    public long lastEmittedTime;
    public long pendingTime;
    public final Result request;
    public final long timeoutMillis;

    public RequestDispatcher(Handler handler, Result request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.handler = handler;
        this.request = request;
        SdkSettings sdkSettings = SdkSettings.instance;
        com.facebook.internal.G.EA();
        this.timeoutMillis = SdkSettings.progressThreshold.get();
    }

    public final void flush() {
        long pendingTime = this.pendingTime;
        // Equal or older pending times do nothing, so repeated flushes without new data have no
        // effect.
        if (pendingTime > this.lastEmittedTime) {
            Result.Kind kind = this.request.kind;
            long deliveryDelayMillis = this.delayMillis;
            if (deliveryDelayMillis > 0 && (kind instanceof Result.Deferred)) {
                Handler handler = this.handler;
                // Without a handler the callback runs directly on the current thread
                Boolean post = handler == null ? null : Boolean.valueOf(handler.post(new DeferredRunnable(kind, pendingTime, deliveryDelayMillis)));
                // A direct run happens only when there is no handler; a post that returns false is
                // not followed by a direct run.
                if (post == null) {
                    ((Result.Deferred) kind).run();
                }
                // Recording the emitted time stops the same pendingTime from being emitted twice.
                this.lastEmittedTime = this.pendingTime;
            }
        }
    }
}
