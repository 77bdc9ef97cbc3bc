/*
 * Runnable that chooses its action by kind. Kind 0 calls Uv.W with a copy of the Uv's b list and a
 * Pv. Any other kind passes a vungle z and a WebView to z.c. Target and argument are cast for each
 * case, so callers must pass the types that match the kind.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Uv uv = (Uv) obj2;
                Pv pv = (Pv) obj;
                // Returns without running when U8.KeS(Uv.class) is true. Otherwise any Throwable
                // from the call goes to U8.oCUgn with Uv.class and is not rethrown.
                if (U8.KeS(Uv.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(uv, "this$0");
                    // W gets a new ArrayList copy of uv.b, so later changes to b don't reach that
                    // list.
                    uv.W(new ArrayList<>(uv.b), pv);
                    return;
                } catch (Throwable th) {
                    U8.oCUgn(th, Uv.class);
                    return;
                }
            default:
                com.vungle.ads.internal.ui.z.c((com.vungle.ads.internal.ui.z) obj2, (WebView) obj);
                return;
        }
    }
}
