/*
 * Runs one of two static calls when called, picked by the int kind, and returns that call's
 * result. The two stored objects are cast to the parameter types of the chosen call. Kind 0 goes
 * to ConfigCacheClient.KeS; any other value goes to FcmBroadcastProcessor.KeS.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final int kind;
    public final Object first;
    public final Object second;

    public CallableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException {
        // The casts below throw ClassCastException if first and second do not match the branch.
        // Kind 0 needs (ConfigCacheClient, ConfigContainer); every other kind, such as 1 or -1,
        // needs (Context, Intent).
        switch (kind) {
            case 0:
                return ConfigCacheClient.KeS(
                        (ConfigCacheClient) first,
                        (ConfigContainer) second);
            default:
                return FcmBroadcastProcessor.KeS(
                        (Context) first,
                        (Intent) second);
        }
    }
}
