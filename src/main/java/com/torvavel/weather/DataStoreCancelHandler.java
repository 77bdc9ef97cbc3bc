/*
 * A shared two-argument callback that runs when a DataStore message is dropped. It fails the
 * waiting update instead of leaving it pending.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class DataStoreCancelHandler extends Lambda implements Function2 {
    public static final DataStoreCancelHandler INSTANCE = new DataStoreCancelHandler(2);

    public DataStoreCancelHandler(int i) {
        super(i);
    }

    public final Object invoke(Object obj, Object obj2) {
        SingleProcessStore.Message msg = (SingleProcessStore.Message) obj;
        Throwable th = (Throwable) obj2;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Only Update messages carry an ack to complete. Any other message type is ignored, and
        // the callback returns the unit object either way.
        if (msg instanceof SingleProcessStore.Message.Update) {
            SingleProcessStore.Message.Update update = (SingleProcessStore.Message.Update) msg;
            // With no throwable given, a CancellationException explaining that the scope was
            // cancelled is used, so the caller waiting on the ack always gets a non-null cause.
            Throwable cause = th == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th;
            update.ack.completeExceptionally(cause);
        }
        return UnitObject.INSTANCE;
    }
}
