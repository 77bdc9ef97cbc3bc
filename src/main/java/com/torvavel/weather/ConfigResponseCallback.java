/*
 * Bridges a load callback to a coroutine. On success the body is parsed through BiddingResponse
 * with ConfigParser and its data resumes the continuation; on failure the continuation resumes
 * with null.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public final class ConfigResponseCallback implements LoadCallback {

    public final Continuation continuation;

    public ConfigResponseCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(String responseBody) {
        // A null body is replaced first, so BiddingResponse never receives null.
        String safeBody = responseBody != null ? responseBody : "";
        BiddingManager.BiddingResponse response =
                new BiddingManager.BiddingResponse<>(safeBody, new ConfigParser());
        continuation.resumeWith(response.getData());
    }

    @Override
    public final void onFailed() {
        continuation.resumeWith(null);
    }

}
