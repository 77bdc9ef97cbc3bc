/*
 * Creates an ad-services measurement DeletionRequest.Builder and returns nothing.
 */
package com.torvavel.weather;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {
    public static void newDeletionRequestBuilder() {
        DeletionRequest.Builder builder = new DeletionRequest.Builder();
    }
}
