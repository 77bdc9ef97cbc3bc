/*
 * Runs when stock filling for an ad slot ends. It takes the filled count and a Boolean, and under
 * the running counter's lock it lowers that request group's running count by the count and logs
 * the result. After the lock is released, it dispatches a finished event carrying the request's
 * key and tag.
 */
package com.torvavel.weather;

import java.util.Map;

public final class AdStockDeductor implements BinaryFunction {
    public final BiddingAdLoader owner;
    public final AdSlot slot;
    public final CacheGroup request;

    public AdStockDeductor(BiddingAdLoader loader, AdSlot adSlot, CacheGroup request) {
        this.owner = loader;
        this.slot = adSlot;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        BiddingAdLoader loader = this.owner;
        AdSlot adSlot = this.slot;
        CacheGroup request = this.request;
        ((Boolean) obj2).booleanValue();
        new StringBuilder("广告位[").append(adSlot.id).append("]库存填充结束, 数量[").append(intValue).append(']');
        RunningCounter counter = loader.runningCounter;
        UnitValue result;
        synchronized (counter) {
            Object current = counter.runningCounts.get(request);
            // A group with no entry yet is treated as having zero running.
            int running = ((Number) (current == null ? Integer.valueOf(0) : current)).intValue();
            Map map = counter.runningCounts;
            // Example: running 3, filled 5 gives -2, which is stored as 0, while the log line
            // still reports -2.
            int remaining = running - intValue;
            // never store a negative running count
            map.put(request, remaining >= 0 ? remaining : 0);
            counter.logger.invoke("[" + request + "]execute finish, now running: " + remaining);
            result = UnitValue.INSTANCE;
        }
        loader.eventDispatcher.dispatch(new LoaderEvent.Finished((String) request.key, request.tag));
        return result;
    }
}
