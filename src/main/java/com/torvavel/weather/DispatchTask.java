/*
 * A Runnable that carries one deferred call and runs it on whichever thread executes it, with kind
 * choosing the call. Kind 0 hands the extra value to a NewsLoader's callback and marks the loader
 * completed. Kind 1 passes a record and its text to a RecordHandler. Any other kind passes a
 * request and a result Bundle to a login handler, which also receives any failure.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * This constructor always builds a kind 0 task for the news-loading path.
     */
    public DispatchTask(NewsLoader newsLoader, Response response, int i, String str, Object obj) {
        this.kind = 0;
        this.target = newsLoader;
        this.payload = response;
        this.extra = obj;
    }

    public DispatchTask(Object target, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                NewsLoader loader = (NewsLoader) target;
                ResultCallback callback = loader.callback;
                int code = ((Response) payload).code;
                callback.onSuccess(extra);
                // completed is set only after onSuccess returns, so if the callback throws, the
                // loader stays not completed.
                loader.completed = true;
                return;
            }

            case 1: {
                com.smartdigimkt.entity.Record record = (com.smartdigimkt.entity.Record) payload;
                String text = (String) extra;
                ((com.smartdigimkt.handler.RecordHandler) target).handle(record, text);
                return;
            }

            default:
                com.facebook.login.PTblc handler = (com.facebook.login.PTblc) target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                com.facebook.login.jH.KeS request = (com.facebook.login.jH.KeS) payload;
                Intrinsics.checkNotNullParameter(request, "$request");
                Bundle result = (Bundle) extra;
                try {
                    handler.v8nJV(request, result);
                    handler.Azx(request, result);
                    return;
                } catch (ServiceException e) {
                    RequestError error = e.error;
                    handler.v(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                    return;
                } catch (com.facebook.FacebookException e2) {
                    handler.v(request, null, e2.getMessage(), null);
                    return;
                }
        }
    }
}
