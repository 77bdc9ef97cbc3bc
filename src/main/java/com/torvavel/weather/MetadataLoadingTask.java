/*
 * Defers one of two loads to whoever runs call. Type 0 parses the payload with CompositionParser,
 * passing null as the second argument. Any other type hands it to UserMetadata.oCUgn. The payload
 * must match the cast for its type, or call throws ClassCastException.
 */
package com.torvavel.weather;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class MetadataLoadingTask implements Callable {
    public final int taskType;
    public final Object payload;

    public MetadataLoadingTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0:
                return CompositionParser.parse((ByteArrayInputStream) payload, null);
            default:
                return UserMetadata.oCUgn((UserMetadata) payload);
        }
    }
}
