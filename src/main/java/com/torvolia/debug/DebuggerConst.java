/*
 * Holds the debugger's string constants: its version name and the preference keys for the debugger
 * UI and the place strategy object, plus an unused companion instance.
 */
package com.torvolia.debug;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Debugger common constants.
 */
public final class DebuggerConst {

    public static final String VERSION_NAME = "1.1.5";

    public static final String DEBUGGER_UI_KEY = "torvolia_debugger_ui";
    public static final String PLACE_STRATEGY_KEY = "torvolia_debug_place_strategy_obj";

    /** Companion object holder. */
    public static final class Companion {
        /**
         * The marker is ignored; COMPANION passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public static final Companion COMPANION = new Companion(null);
}
