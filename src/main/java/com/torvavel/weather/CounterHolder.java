package com.torvavel.weather;

/** Holds one int counter, starting at the value given. */
public final class CounterHolder {
    public int value;

    public CounterHolder(int value) {
        this.value = value;
    }
}
