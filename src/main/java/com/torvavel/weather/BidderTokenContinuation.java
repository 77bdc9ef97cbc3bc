/*
 * Coroutine continuation that stores the value it is resumed with and calls
 * MetaPlatform.getBidderToken again with itself, so that suspend method can carry on from where it
 * stopped.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanlador.ad.meta.MetaPlatform", f = "MetaPlatform.kt", l = 27, m = "getBidderToken")
public final class BidderTokenContinuation extends ContinuationWrapper {
    public Object result;
    public int state;
    public final MetaPlatform owner;

    public BidderTokenContinuation(MetaPlatform metaPlatform, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.owner = metaPlatform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption, so the owner's method reads result
        // instead of starting from the beginning.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getBidderToken(null, this);
    }
}
