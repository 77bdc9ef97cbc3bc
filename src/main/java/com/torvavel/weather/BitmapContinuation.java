/*
 * Turns a callback-style image load into a result for a suspended coroutine: whichever of onLoaded
 * or onFailed runs resumes the stored continuation with an ImageResult copied from the request's
 * id, title, summary, url, source and time. A successful load puts the delivered Bitmap in that
 * result, while a failure puts null in its place. This way a failed load reaches the waiting
 * coroutine as a result without a bitmap rather than as an exception.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.graphics.Bitmap;

/**
 * 图片加载完成或失败后，以结果恢复挂起的协程。
 */
public final class BitmapContinuation implements ImageLoadListener<Bitmap> {

    public final CancellableContinuationImpl continuation;

    public final ImageRequestInfo request;

    public BitmapContinuation(CancellableContinuationImpl continuation, ImageRequestInfo request) {
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public final void onLoaded(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        CancellableContinuationImpl continuation = this.continuation;
        ImageRequestInfo request = this.request;
        try {
            continuation.resumeWith(new ImageResult(request.id, request.title, request.summary, request.url, request.source, bitmap, request.time));
            UnitObject unit = UnitObject.INSTANCE;
        } catch (Throwable th) {
            // Any throwable raised while resuming goes to ExceptionUtils.wrap instead of escaping
            // into the image loader's callback.
            ExceptionUtils.wrap(th);
        }
    }

    @Override
    public final boolean onFailed(LoadError error) {
        CancellableContinuationImpl continuation = this.continuation;
        ImageRequestInfo request = this.request;
        try {
            // Same fields as the success path, with null for the bitmap, so callers tell failure
            // apart by the missing image.
            continuation.resumeWith(new ImageResult(request.id, request.title, request.summary, request.url, request.source, null, request.time));
            UnitObject unit = UnitObject.INSTANCE;
        } catch (Throwable th) {
            ExceptionUtils.wrap(th);
        }
        return true;
    }
}
