package com.torvavel.weather;

import java.io.IOException;
import java.util.List;

/** Rejects a stream request from the peer by resetting the stream. */
public final class CloseStreamTask extends NamedAnimator {
    /**
     * Stream id reset on the connection and removed from its push requests; keys is stored but
     * never read here.
     */
    public final Http2Connection owner;
    public final int key;
    public final List keys;

    public CloseStreamTask(
            String name,
            Http2Connection connection,
            int id,
            List requestHeaders) {
        super(name, true);
        this.owner = connection;
        this.key = id;
        this.keys = requestHeaders;
    }

    @Override
    public final long getDuration() {
        try {
            // the writer may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // If the reset write fails, the catch skips the removal, so the push request entry
            // stays. The result is always -1.
            owner.writer.resetStream(key, 9);
            synchronized (owner) {
                owner.pushRequests.remove(key);
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
