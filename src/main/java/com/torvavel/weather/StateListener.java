package com.torvavel.weather;

/**
 * Callback pair that reports a Payload on success or on failure.
 */
public interface StateListener {
    void onSuccess(Payload payload);
    void onFailure(Payload payload);
}
