package com.torvavel.weather;

import java.util.Locale;

/**
 * Receives a formatted value: recordEvent gets the whole text, recordPair the number and its unit
 * apart. Subclasses override the one they use; the other does nothing.
 */
public abstract class AbstractSerialEncoder {

    public AbstractSerialEncoder() {
        super();
    }

    /**
     * logIfEnabled, logInfo and logWarning are identical and all gated on StringCallback.enabled.
     */
    public static void logIfEnabled(String text, Object... inserts) {
        if (StringCallback.enabled)
            logFormatted(text, inserts);
    }

    public static void logFormatted(String text, Object... inserts) {
        // Text is passed to String.format only when inserts exist, so a lone "%" with no inserts
        // cannot raise a format exception.
        if (inserts.length > 0) {
            String.format(Locale.ENGLISH, text, inserts);
            Thread.currentThread().getId();
        } else {
            Thread.currentThread().getId();
        }
    }

    public static void logInfo(String text, Object... inserts) {
        if (StringCallback.enabled)
            logFormatted(text, inserts);
    }

    public static void logWarning(String text, Object... inserts) {
        if (StringCallback.enabled)
            logFormatted(text, inserts);
    }

    public void recordPair(String key, String message) {
    }

    public void recordEvent(String message) {
    }

    public AbstractSerialEncoder(int i) {
    }
}
