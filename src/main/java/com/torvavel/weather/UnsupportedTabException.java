package com.torvavel.weather;

/** A tab the main screen has no case for. */
public final class UnsupportedTabException extends RuntimeException {
}
