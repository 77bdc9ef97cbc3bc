package com.torvavel.weather;

/** One ad measurement session (as OMID's AdSessionInternal): started, finished and its configuration. */
public final class ViewEntry {
    public boolean started;
    public boolean finished;
    public SessionConfig sessionConfig;

    /** The session's configuration: which side reports the impression. */
    public static final class SessionConfig {
        public BridgeMode mode;
    }
}
