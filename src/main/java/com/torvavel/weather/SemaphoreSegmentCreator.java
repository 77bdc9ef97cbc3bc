/*
 * Function reference object that builds a new SemaphoreSegment from a long id and a previous
 * segment, passing 0 as the third argument. INSTANCE is the shared reference and carries the
 * target's owner, name and signature.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentCreator extends FunctionRefBase implements Function2 {
    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentCreator(int i, Class owner, String name, String signature, int i2) {
        super(i, owner, name, signature, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long j = ((Number) p1).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) p2;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(j, segment, 0);
    }
}
