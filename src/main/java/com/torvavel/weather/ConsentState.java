package com.torvavel.weather;

/** Type of AdConfig's consentState; the code reads no member of it. */
public final class ConsentState {
}
