/*
 * Runnable that chooses one call by kind when it runs. Kind 0 passes the argument string to a
 * StringCallback, kind 1 passes a Throwable to a static helper in the Vungle load package, and any
 * other kind passes a Runnable to ivm.HDYaa.
 */
package com.torvavel.weather;

import com.bytedance.sdk.component.bcc.uef.ivm;

public final class DispatchRunnable9 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // The casts depend on kind, so a target or argument of the wrong type fails with
        // ClassCastException at run time.
        switch (this.kind) {
            case 0:
                ((StringCallback) this.target).bindString((String) this.argument);
                return;
            case 1:
                com.vungle.ads.internal.load.i.a((com.vungle.ads.internal.load.j) this.target, (Throwable) this.argument);
                return;
            default:
                ivm.HDYaa((ivm) this.target, (Runnable) this.argument);
                return;
        }
    }
}
