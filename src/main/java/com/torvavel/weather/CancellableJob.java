/*
 * Extends CoroutineJob with one method that returns a CancellationException as the job's
 * cancellation cause.
 */
package com.torvavel.weather;

import kotlinx.coroutines.InternalCoroutinesApi;
import java.util.concurrent.CancellationException;

@InternalCoroutinesApi
public interface CancellableJob extends CoroutineJob {
    CancellationException cancellationCause();
}
