package com.torvavel.weather;

/**
 * Final and empty: it holds no state and cannot be subclassed.
 */
public final class Placeholder {}
