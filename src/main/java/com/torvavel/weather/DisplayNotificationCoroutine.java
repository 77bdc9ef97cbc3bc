/*
 * Coroutine body that records the display of a winning bid and then schedules an impression
 * notification. It inserts the implId with the current time into the win_bid_display table of the
 * AnalyticsStore database, inside a transaction held under the store's monitor. It then adds a
 * BidImpressionNotifier for the manager to the manager's bidQueue. create and invoke each build a
 * fresh instance carrying the same implId and manager.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.lanlador.event.cbid.BiddingManager$displayAdNotification$1", f = "BiddingManager.kt", l = {}, m = "invokeSuspend")
public final class DisplayNotificationCoroutine extends SuspendLambda2 implements Function2
{
    public final String implId;
    public final BiddingManager bidHolder;

    public DisplayNotificationCoroutine(String implId, BiddingManager bidHolder, Continuation<? super DisplayNotificationCoroutine> continuation)
    {
        super(2, (Continuation) continuation);
        this.implId = implId;
        this.bidHolder = bidHolder;
    }

    @Override
    public final Continuation<UnitObject> create(Object value, Continuation<?> continuation)
    {
        return (Continuation<UnitObject>) (Continuation) new DisplayNotificationCoroutine(implId, bidHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        return new DisplayNotificationCoroutine(implId, bidHolder, (Continuation) continuation).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExceptionUtils.throwIfWrapped(result);
        AnalyticsStore repository = AnalyticsStore.getInstance(ActiveTimeUploader.application);
        String id = implId;
        // The timestamp is taken before locking, so waiting for the lock does not shift the
        // recorded win time.
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(id, "implId");
        // Locking the store serialises this transaction with any other code that synchronises on
        // the same instance.
        synchronized (repository)
        {
            repository.getDatabase().beginTransaction();
            try
            {
                repository.getDatabase().execSQL("INSERT INTO win_bid_display(implId,winTimeStamp) VALUES(?,?)", new Object[]{id, Long.valueOf(currentTimeMillis)});
                // Without this call, endTransaction rolls the insert back, so an exception from
                // execSQL skips it and discards the row.
                repository.getDatabase().setTransactionSuccessful();
            }
            finally
            {
                repository.getDatabase().endTransaction();
            }
        }
        BiddingManager manager = this.bidHolder;
        // Reached only when the insert did not throw, so a notifier is queued only for a stored
        // win.
        manager.bidQueue.add(new BidImpressionNotifier(manager));
        return UnitObject.INSTANCE;
    }
}
