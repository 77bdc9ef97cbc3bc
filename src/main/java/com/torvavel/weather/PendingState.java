package com.torvavel.weather;

/**
 * Plain mutable holder whose fields start as null and 0.
 */
public final class PendingState {
 public NewsDetailData current;
    public int size;

}
