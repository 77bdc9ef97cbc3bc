package com.torvavel.weather;

/** Bus event: today's sign-in is done, so the sign-in card hides. */
public final class SignEvent {
}
