package com.torvolia.debug.contract.onlineplc.presenter;

import com.torvavel.weather.Function2;
import com.torvavel.weather.Intrinsics;
import com.torvavel.weather.LambdaBase;
import com.torvavel.weather.UnitObject;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.bean.AdLoadStatus;

/**
 * Function2 installed into OnlineAdPresenterTranslate that forwards each load status change to the
 * presenter. It keeps the presenter referenced until the relay's listener is replaced or cleared.
 */
final class AdLoadStatusListener extends LambdaBase implements Function2 {

    final OnlineAdPlcDebugPresenter presenter;

    AdLoadStatusListener(OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter) {
        super(2);
        this.presenter = onlineAdPlcDebugPresenter;
    }

    public final void onStatusChanged(TUAdInfo info, AdLoadStatus adLoadStatus) {
        Intrinsics.checkParamNotNull(adLoadStatus, "adLoadStatus");
        presenter.onAdStatusChanged(info, adLoadStatus);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments are cast unchecked; values of other types throw ClassCastException.
        onStatusChanged((TUAdInfo) obj, (AdLoadStatus) obj2);
        return UnitObject.INSTANCE;
    }
}
