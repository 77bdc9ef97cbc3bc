// Stand-in for the TU mediation SDK class com.torvolia.core.q.o (no registry serves the SDK): a placement's
// strategy settings; d() builds one from the settings text the SDK keeps.
package com.torvolia.core.q;

public class o {
    public static o d(String settings) {
        return new o();
    }
}
