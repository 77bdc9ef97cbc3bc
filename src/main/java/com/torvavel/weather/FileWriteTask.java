/*
 * A named task whose getDuration calls the owning connection writer's ping with the stored stream
 * ID, unacknowledged byte count and true. An IOException from that write fails the connection with
 * codes 2 and 2 and the exception. It returns -1 whether or not the write succeeds.
 */
package com.torvavel.weather;

import java.io.IOException;

public final class FileWriteTask extends NamedAnimator {
    public final StreamConnection owner;
    public final int streamID;
    public final int unacknowledgedBytesRead;

    public FileWriteTask(String name, StreamConnection connection, int streamID, int unacknowledgedBytesRead) {
        super(name, true);
        this.owner = connection;
        this.streamID = streamID;
        this.unacknowledgedBytesRead = unacknowledgedBytesRead;
    }

    @Override
    public final long getDuration() {
        int streamId = this.streamID;
        int bytesRead = this.unacknowledgedBytesRead;
        StreamConnection connection = this.owner;
        try {
            connection.writer.ping(streamId, bytesRead, true);
        } catch (IOException e) {
            connection.fail(2, 2, e);
        }
        return -1;
    }
}
