package com.torvavel.weather;

/**
 * Single-method callback that receives a Result.
 */
public interface ResultCallback {

    void onResult(Result result);
}
