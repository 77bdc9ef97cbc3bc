/*
 * Delivers an asynchronous font fetch result to its callback by posting a task on the given
 * Handler, so the callback runs on that handler's thread.
 */
package com.torvavel.weather;

import android.os.Handler;

public final class ResultDispatcher {
    public final FontRequests.FontRequestCallback callback;
    public final Handler handler;

    public ResultDispatcher(FontRequests.FontRequestCallback fontRequestCallback, Handler handler2) {
        this.callback = fontRequestCallback;
        this.handler = handler2;
    }

    public final void deliverResult(FontFetcher.FontResult fontResult) {
        int i = fontResult.resultCode;
        FontRequests.FontRequestCallback callback = this.callback;
        Handler handler = this.handler;
        // Result code 0 posts the typeface as ready. Any other code is passed unchanged as the
        // failure reason, so code 1 reaches TypefaceFailedTask as 1.
        if (i == 0) {
            handler.post(new TypefaceReadyTask(callback, fontResult.typeface));
        } else {
            handler.post(new TypefaceFailedTask(callback, i));
        }
    }
}
