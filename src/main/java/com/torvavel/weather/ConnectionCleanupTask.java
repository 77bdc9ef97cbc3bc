/*
 * Scans the pool's connections, locking each one in turn, and counts in-use and idle connections
 * while tracking the idle one with the largest elapsed time. It then either evicts that connection
 * and closes its socket, or returns a wait time computed from the keep-alive duration.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.net.Socket;
import java.util.Iterator;

/**
 * Evicts the connection that has been idle the longest once it exceeds the keep-alive duration
 * or more than five connections are idle. Returns the nanoseconds to wait before running again,
 * 0 to run again right away, or -1 when the pool holds no connections.
 */
public final class ConnectionCleanupTask extends NamedAnimator {
    public final A10 pool;

    public ConnectionCleanupTask(A10 pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public final long getDuration() {
        long nanoTime = System.nanoTime();

        x10 longestIdleConnection = null;
        // Starting at Long.MIN_VALUE makes the first idle connection always replace it.
        long longestIdleDurationNs = Long.MIN_VALUE;
        int idleConnectionCount = 0;
        int inUseConnectionCount = 0;

        Iterator<x10> connectionIterator = pool.W.iterator();

        while (connectionIterator.hasNext()) {
            x10 connection = connectionIterator.next();
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            synchronized (connection) {
                // A positive result from pool.KeS counts the connection as in use, and zero or
                // less counts it as idle.
                if (pool.KeS(connection, nanoTime) > 0) {
                    inUseConnectionCount++;
                } else {
                    idleConnectionCount++;
                    long durationNs = nanoTime - connection.jH;
                    if (durationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = durationNs;
                        longestIdleConnection = connection;
                    }
                    UnitObject unit = UnitObject.INSTANCE;
                }
            }
        }

        long keepAliveDurationNs = pool.oCUgn;
        // Eviction happens when the longest idle time reaches the keep-alive duration, or when at
        // least six connections are idle even if none has reached it.
        if (longestIdleDurationNs >= keepAliveDurationNs || idleConnectionCount > 5) {
            Intrinsics.checkNotNull(longestIdleConnection);
            synchronized (longestIdleConnection) {
                // Rechecks under the lock: the sum equals nanoTime only if jH has not changed
                // since the scan, so a connection that became busy meanwhile is kept and 0 makes
                // the scan run again.
                if (longestIdleConnection.CwFC.isEmpty() && longestIdleConnection.jH + longestIdleDurationNs == nanoTime) {
                    x10 closingConnection = longestIdleConnection;
                    // The flag is set and the connection removed while still holding its lock, so
                    // the pool no longer lists it.
                    closingConnection.PpPU4 = true;
                    pool.W.remove(longestIdleConnection);
                } else {
                    return 0L;
                }
            }

            // The socket is closed after the lock is released.
            x10 connection = longestIdleConnection;
            Socket socket = connection.W;
            Intrinsics.checkNotNull(socket);
            TimeoutPolicy.closeQuietly(socket);

            if (pool.W.isEmpty()) {
                pool.KeS.oCUgn();
            }
            return 0L;
        }

        if (idleConnectionCount > 0) {
            // With a keep-alive of 300 and a longest idle time of 120, no eviction occurs and the
            // task waits 180.
            return keepAliveDurationNs - longestIdleDurationNs;
        }

        if (inUseConnectionCount > 0) {
            // When every connection is in use, a full keep-alive duration passes before the next
            // check.
            return keepAliveDurationNs;
        }

        return -1L;
    }
}
