package com.torvavel.weather;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener GiftActivity adds to its shake animator; it reacts to none of the animator's events.
 */
public final class GiftAnimatorListener extends AnimatorListenerAdapter {
}
