package com.torvavel.weather;

import java.util.concurrent.CancellationException;

@InternalJobApi
public interface CancellableJob extends CoroutineJob {
    /**
     * Returns the CancellationException that describes why this job was cancelled.
     */
    CancellationException cancellationCause();
}
