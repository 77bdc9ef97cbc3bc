/*
 * Adapts a two-argument function to OnlineAdPlcDebugPresenter so it can be installed on
 * OnlineAdPresenterTranslate. Each invoke casts its arguments to an ad info and a load status,
 * forwards them to onAdStatusChanged, and returns the unit instance.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.torvavel.weather.UnitObject;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.bean.AdLoadStatus;

final class AdLoadStatusListener extends Lambda implements Function2 {

    final OnlineAdPlcDebugPresenter presenter;

    AdLoadStatusListener(OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter) {
        // An arity of 2 matches the two arguments that invoke casts and forwards.
        super(2);
        this.presenter = onlineAdPlcDebugPresenter;
    }

    public final void onStatusChanged(TUAdInfo info, AdLoadStatus adLoadStatus) {
        // Only the status is checked for null; a null ad info is passed on unchanged, and the
        // presenter then updates no ad source for it.
        Intrinsics.checkNotNullParameter(adLoadStatus, "adLoadStatus");
        presenter.onAdStatusChanged(info, adLoadStatus);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onStatusChanged((TUAdInfo) obj, (AdLoadStatus) obj2);
        return UnitObject.INSTANCE;
    }
}
