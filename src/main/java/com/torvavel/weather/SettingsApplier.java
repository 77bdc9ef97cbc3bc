/*
 * Applies new settings to an Http2Connection when run. Holding the writer lock and then the
 * connection lock, it merges the peer settings with the given ones, replaces peerSettings,
 * schedules a SettingsTask and snapshots the streams. Still under the writer lock, it hands the
 * merged settings to the writer. After both locks are released, each snapshotted stream's
 * bytesAvailable is shifted by the change in initial window size. The merged Settings reaches the
 * SettingsTask through a ValueHolder3.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class SettingsApplier extends NamedAnimator {
    public final Http2Connection.ConnectionOwner connectionOwner;
    public final Settings settings;

    public SettingsApplier(String str,
            Http2Connection.ConnectionOwner connectionOwner,
            Settings settings) {
        super(str, true);
        this.connectionOwner = connectionOwner;
        this.settings = settings;
    }

    @Override
    public final long getDuration() {
        Http2Connection.ConnectionOwner owner = this.connectionOwner;
        Settings settings = this.settings;
        Settings settings2;
        ValueHolder3 ref2;
        FramedConnection[] streams;
        long delta;
        ValueHolder3 ref = new ValueHolder3();
        Http2Connection http2Connection = owner.outer;
        FramedWriter writer2 = http2Connection.writer;
        synchronized (writer2) {
            ValueHolder3 ref3 = ref;
            synchronized (http2Connection) {
                streams = null;
                Settings peer = http2Connection.peerSettings;
                // A fresh Settings receives the current peer settings first and the given settings
                // second.
                Settings mergedSettings = new Settings();
                mergedSettings.merge(peer);
                mergedSettings.merge(settings);
                settings2 = mergedSettings;
                ref2 = ref3;
                ref2.value = mergedSettings;
                // delta is the new initial window size minus the old one, computed as a long.
                // Example: old 100 and new 150 gives +50. Streams are copied into an array only
                // when delta is nonzero and the map is not empty.
                delta = (long) settings2.getInitialWindowSize()
                        - (long) peer.getInitialWindowSize();
                if (delta != 0L && !http2Connection.streams.isEmpty()) {
                    Object[] values = http2Connection.streams.values().toArray(new FramedConnection[0]);
                    streams = (FramedConnection[]) values;
                }

                Settings settings3 = (Settings) ref2.value;
                Intrinsics.checkNotNullParameter(settings3, "<set-?>");
                http2Connection.peerSettings = settings3;

                TaskRunner taskRunner = http2Connection.taskRunner;
                String str = owner.outer.connectionName + " onSettings";
                SettingsTask settingsTask =
                        new SettingsTask(str, http2Connection, ref2);
                taskRunner.schedule(settingsTask, 0L);

                UnitObject unit = UnitObject.INSTANCE;
            }

            try {
                FramedWriter writer = http2Connection.writer;
                Settings appliedSettings = (Settings) ref2.value;
                writer.applySettings(appliedSettings);
            } catch (IOException e) {
                // If writing the settings fails, the connection is closed with 2, 2 and the
                // exception instead of the exception propagating.
                http2Connection.closeConnection(2, 2, e);
            }

            UnitObject unit = UnitObject.INSTANCE;
        }

        if (streams != null) {
            int i = 0;
            int n = streams.length;
            while (true) {
                if (i >= n) {
                    break;
                }
                FramedConnection stream = streams[i];
                // Each stream is updated under its own lock, outside the connection and writer
                // locks. Waiting threads are woken only when the window grew (for example +50),
                // not when delta is negative (for example -20).
                synchronized (stream) {
                    stream.bytesAvailable += delta;
                    if (delta > 0L) {
                        stream.notifyAll();
                    }
                    UnitObject unit = UnitObject.INSTANCE;
                    i++;
                }
            }
        }

        return -1L;
    }
}
