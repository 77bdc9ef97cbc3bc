package com.torvolia.debug.bean;

/** Failures the online debugging screens report. */
public abstract class DebuggerError {
    /** A failure described by its message. */
    public static final class Error extends DebuggerError {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }
}
