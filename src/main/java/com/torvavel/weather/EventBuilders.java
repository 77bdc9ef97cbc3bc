/*
 * Thin factories for the Android PlaybackStateEvent and ViewTranslationRequest builders; the
 * second passes the AutofillId and virtual child id straight to the builder constructor.
 */
package com.torvavel.weather;

import android.media.metrics.PlaybackStateEvent;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class EventBuilders {
    public static PlaybackStateEvent.Builder newPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }
}
