package com.torvavel.weather;

/**
 * Thrown by BroadcastSender when no receiver resolves the intent.
 */
public final class IntentResolveException extends Exception {
    public IntentResolveException(String message) {
        super(message);
    }
}
