/*
 * Named task that discards skipCount bytes from a buffer, sends a stream reset with code 9 for
 * streamId, and removes that stream from the owner's stream map while holding the owner's lock; it
 * always returns -1.
 */
package com.torvavel.weather;

import java.io.IOException;

public final class StreamSkipTask extends NamedAnimator {
    public final Http2Connection owner;
    public final int streamId;
    public final Buffer2 source;
    public final int skipCount;

    public StreamSkipTask(String name, Http2Connection owner, int streamId, Buffer2 source, int skipCount, boolean cancelable) {
        super(name, true);
        this.owner = owner;
        this.streamId = streamId;
        this.source = source;
        this.skipCount = skipCount;
    }

    @Override
    public final long getDuration() {
        // If skipping or the reset throws IOException, the error is dropped and the stream is left
        // in the map.
        try {
            AppConfig3 observer = owner.settings;
            Buffer2 buffer = source;
            int skipCount = this.skipCount;
            observer.getClass();
            buffer.skip(skipCount);
            owner.frameWriter.resetStream(streamId, 9);
            synchronized (owner) {
                owner.streams.remove(streamId);
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }

}
