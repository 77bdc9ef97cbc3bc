package com.torvavel.weather;

/** Whether a place change is still being applied; the older main screen clears it when done. */
public final class ProgressState {
    public static boolean loading;

    public static void setLoading(boolean value) {
        loading = value;
    }
}
