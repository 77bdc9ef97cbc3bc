package com.torvavel.weather;

import java.util.Arrays;
import java.util.List;

/** What a launch opens, by the intent's KEY_LAUNCH_TYPE value: 1 a news push, 2 the weather. */
public enum LaunchType {
    NEWS(1),
    WEATHER(2);

    public static final List<LaunchType> ENTRIES = Arrays.asList(values());
    public final int value;

    LaunchType(int value) {
        this.value = value;
    }
}
