/*
 * A named task that, when getDuration runs, hands reader to the connection listener's onStream and
 * then returns -1. An IOException from the listener is logged with the host name. The reader is
 * then closed with error code 2, and any failure to close is ignored.
 */
package com.torvavel.weather;

import java.io.IOException;

public final class ReaderTask extends NamedAnimator {
    public final Http2Connection connection;
    public final FramedConnection reader;

    public ReaderTask(String str, Http2Connection http2Connection, FramedConnection framedConnection) {
        super(str, true);
        this.connection = http2Connection;
        this.reader = framedConnection;
    }

    @Override
    public final long getDuration() {
        try {
            this.connection.listener.onStream(this.reader);
        } catch (IOException e) {
            Platform platform = Platform.INSTANCE;
            Platform platform2 = Platform.INSTANCE;
            StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
            sb.append(this.connection.hostName);
            platform2.getClass();
            Platform.log(4, sb.toString(), e);
            try {
                this.reader.closeWithError(e, 2);
            } catch (IOException unused) {
            }
        }
        return -1L;
    }
}
