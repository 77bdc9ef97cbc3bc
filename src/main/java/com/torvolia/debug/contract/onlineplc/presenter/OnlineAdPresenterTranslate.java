/*
 * Holds one process-wide status listener in a static field. setListener replaces it, and null
 * clears it. notifyAdStatus forwards an ad info and a load status to the current listener and does
 * nothing when none is set.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.UnitObject;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.bean.AdLoadStatus;

public final class OnlineAdPresenterTranslate {

    public static final OnlineAdPresenterTranslate INSTANCE = new OnlineAdPresenterTranslate();
    /**
     * Static, so every caller shares one slot, and the most recent setListener call wins.
     */
    private static Function2<? super TUAdInfo, ? super AdLoadStatus, UnitObject> listener;

    private OnlineAdPresenterTranslate() {
    }

    public final void setListener(Function2<? super TUAdInfo, ? super AdLoadStatus, UnitObject> function2) {
        listener = function2;
    }

    public final void notifyAdStatus(TUAdInfo info, AdLoadStatus loadStatus) {
        // The status must be non-null; the info may be null and is passed through unchanged.
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        Function2<? super TUAdInfo, ? super AdLoadStatus, UnitObject> function2 = listener;
        if (function2 != null) {
            function2.invoke(info, loadStatus);
        }
    }
}
