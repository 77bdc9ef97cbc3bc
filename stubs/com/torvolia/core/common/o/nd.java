// Stand-in for the TU mediation SDK class com.torvolia.core.common.o.nd (no registry serves the SDK): the SDK's
// shared settings store; dd() gives its stored default settings, none here.
package com.torvolia.core.common.o;

public class nd {
    private static final nd INSTANCE = new nd();

    public static nd m() {
        return INSTANCE;
    }

    public String dd() {
        return null;
    }
}
