package com.torvavel.weather;

import java.util.Arrays;
import java.util.List;

/** The LTV top-percent levels kept as "top<percent>" in the local level store. */
public final class TopIndexes {
    public static final List<Integer> indexes = Arrays.asList(10, 20, 30, 40, 50);
}
