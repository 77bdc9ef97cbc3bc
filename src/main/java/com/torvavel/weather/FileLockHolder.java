/*
 * Keeps two untyped slots that hold either a pair of one-argument functions or a file path and the
 * FileChannel locked on it. lockFile creates missing parent directories, opens the path for
 * writing, stores the channel and takes an exclusive lock that lasts while that channel stays
 * open.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileLockHolder {
    public Object lockFileName;
    public Object lockedFuture;

    public FileLockHolder(Function1 first, Function1 second) {
        this.lockFileName = (Lambda) first;
        this.lockedFuture = (Lambda) second;
    }

    public FileLockHolder() {
    }

    public final Function1 getFirst() {
        return (Function1) (Lambda) this.lockFileName;
    }

    public final Function1 getSecond() {
        return (Function1) (Lambda) this.lockedFuture;
    }

    public final void lockFile() throws IOException {
        String path = (String) this.lockFileName;
        // A stored channel means the lock is already held, so a repeat call returns at once.
        if (((FileChannel) this.lockedFuture) == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream empties an existing file, and lock() blocks until the lock is
                // granted.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.lockedFuture = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // Closing and clearing the channel on any failure lets a later call try again; the
                // cause is kept inside the IllegalStateException.
                FileChannel fileChannel = (FileChannel) this.lockedFuture;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.lockedFuture = null;
                throw new IllegalStateException("Unable to lock file: '" + path + "'.", th);
            }
        }
    }
}
