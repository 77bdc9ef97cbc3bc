/*
 * Stateless function object that forwards each ad load status, with its possibly null ad info, to
 * the shared OnlineAdPresenterTranslate instance.
 */
package com.torvolia.debug.contract.onlineplc

import com.torvolia.core.api.TUAdInfo
import com.torvolia.debug.bean.AdLoadStatus
import com.torvolia.debug.contract.onlineplc.presenter.OnlineAdPresenterTranslate

internal object AdLoadStatusHandler : (TUAdInfo?, AdLoadStatus) -> Unit {

    override fun invoke(info: TUAdInfo?, status: AdLoadStatus) {
        OnlineAdPresenterTranslate.INSTANCE.notifyAdStatus(info, status)

    }

}
