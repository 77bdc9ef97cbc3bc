package com.torvavel.weather;

/**
 * Flow collector contract that also receives a Scope through onResult.
 */
public interface ResultCallback4 extends Flow.Collector
{
    void onResult(final Scope p0);
}
