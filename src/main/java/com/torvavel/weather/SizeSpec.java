package com.torvavel.weather;

/** Type of AdConfig's sizeSpec; the code reads no member of it. */
public final class SizeSpec {
}
