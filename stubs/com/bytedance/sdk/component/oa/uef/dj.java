// Stand-in for the Pangle SDK's HTTP client (no registry serves Pangle): the app's config holder builds one with
// a tag and three timeouts (connect, read, write); it keeps those values and sends nothing.
package com.bytedance.sdk.component.oa.uef;

import java.util.concurrent.TimeUnit;

public class dj {
    public final String tag;
    public final long connectMillis;
    public final long readMillis;
    public final long writeMillis;

    dj(uef builder) {
        tag = builder.tag;
        connectMillis = builder.connectMillis;
        readMillis = builder.readMillis;
        writeMillis = builder.writeMillis;
    }

    /** Builder: uef(tag), then uef/oa/yo set the connect, read and write timeouts, uef() builds. */
    public static class uef {
        final String tag;
        long connectMillis;
        long readMillis;
        long writeMillis;

        public uef(String tag) {
            this.tag = tag;
        }

        public uef uef(long timeout, TimeUnit unit) {
            connectMillis = unit.toMillis(timeout);
            return this;
        }

        public uef oa(long timeout, TimeUnit unit) {
            readMillis = unit.toMillis(timeout);
            return this;
        }

        public uef yo(long timeout, TimeUnit unit) {
            writeMillis = unit.toMillis(timeout);
            return this;
        }

        public dj uef() {
            return new dj(this);
        }
    }
}
