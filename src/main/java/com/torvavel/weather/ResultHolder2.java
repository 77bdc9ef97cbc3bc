/*
 * Keeps a MediaBrowserService.Result, given at construction, in a public final field.
 */
package com.torvavel.weather;

import android.service.media.MediaBrowserService;

public final class ResultHolder2<T> {
    public final MediaBrowserService.Result result;

    public ResultHolder2(MediaBrowserService.Result result) {
        this.result = result;
    }
}
