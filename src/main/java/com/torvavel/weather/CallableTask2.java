/*
 * Callable that runs one of two operations on whichever thread calls it. Kind 0 reads from a
 * ConfigStorageClient target; any other kind passes a DefaultHeartBeatController target to its
 * static W method. The target is cast during call, so a mismatched kind and target fails only
 * then.
 */
package com.torvavel.weather;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
    public final Object target;

    public final int kind;

    public CallableTask2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return ((ConfigStorageClient) this.target).read();
            default:
                return DefaultHeartBeatController.W((DefaultHeartBeatController) this.target);
        }
    }
}
