/*
 * Declares a two-method logging interface and a console implementation that prints "[LEVEL]
 * message" lines to standard output.
 */
package com.torvavel.weather;

import java.io.PrintStream;
import java.util.logging.Level;

public interface Logger2 {
    void log(Level level, String message);

    void logWithThrowable(Level level, String message, Throwable throwable);

    final class ConsoleLogger implements Logger2 {

        @Override
        public final void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public final void logWithThrowable(Level level, String message, Throwable throwable) {
            PrintStream out = System.out;
            out.println("[" + level + "] " + message);
            // The stack trace goes to the same stream as the message line, so they stay together;
            // a null throwable here throws NullPointerException.
            throwable.printStackTrace(out);
        }
    }
}
