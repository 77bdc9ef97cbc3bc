/*
 * Serves as one presenter for the online placement debug screens: it creates three sub-presenters
 * the first time each is needed and delegates calls to them. loadDebugPlcList builds the list
 * presenter, showPlcView builds the placement debug presenter, and getDebugAdSourceData2 builds
 * the ad source presenter. The last two cast the single contractView to the view interface they
 * need, so the view must implement it before those calls. Lifecycle and ad calls go to whichever
 * of the ad source or placement presenter exists. loadPlcData and showPlcDetail reach only the
 * placement presenter and do nothing before showPlcView has run.
 */
package com.torvolia.debug.contract.onlineplc

import android.app.Activity
import android.content.Context
import android.view.View
import com.torvolia.debug.bean.FoldItem
import com.torvolia.debug.bean.FoldListData
import com.torvolia.debug.bean.LoadAdBean
import com.torvolia.debug.bean.OnlinePlcInfo
import com.torvolia.debug.contract.onlineplc.presenter.OnlineAdAdSourceDebugPresenter
import com.torvolia.debug.contract.onlineplc.presenter.OnlineAdPlcDebugPresenter
import com.torvolia.debug.contract.onlineplc.presenter.OnlineAdPlcListPresenter
import com.torvolia.debug.manager.DebuggerAdHelper

class OnlineAdPlcPresenter(private  val contractView: OnlineAdPlcContract.View, private  val contractModel: OnlineAdPlcContract.Model)
    : OnlineAdPlcContract.IDebugPlcPresenter,
    OnlineAdPlcContract.IDebugAdSourcePresenter,
    OnlineAdPlcContract.IDebugPlcListPresenter{
    /**
     * Resolved once on first access and then passed to both debug sub-presenters.
     */
    private val helper by lazy { DebuggerAdHelper.INSTANCE }
    private var listPresenter: OnlineAdPlcListPresenter? = null
    private var debugPresenter: OnlineAdPlcDebugPresenter? = null
    private var adSourcePresenter: OnlineAdAdSourceDebugPresenter? = null

    // The ad source presenter takes precedence over the placement debug presenter once created
    private val activePresenter: OnlineAdPlcContract.Presenter?
        get() = adSourcePresenter ?: debugPresenter


    override fun showPlcView(context: Context, data: OnlinePlcInfo.PlcViewData?) {
        if (debugPresenter == null) {
            // Throws ClassCastException when the contract view does not implement PlcDebugView.
            val contractPlcDebugView = (contractView as OnlineAdPlcContract.PlcDebugView)
            val helperObj = helper
            debugPresenter = OnlineAdPlcDebugPresenter(contractPlcDebugView, contractModel, helperObj)
        }
        debugPresenter?.showPlcView(context, data)
    }

    override fun loadDebugPlcList(context: Context) {
        // Created once; later calls reuse the same list presenter.
        if (listPresenter == null) listPresenter = OnlineAdPlcListPresenter(contractView, contractModel)
        listPresenter?.loadDebugPlcList(context)
    }

    override fun destroy() {
        activePresenter?.destroy()
    }

    override fun release() {
        activePresenter?.release()
    }

    override fun registerListeners() {
        activePresenter?.registerListeners()
    }

    override fun isAdReady(): Boolean {
        // Reports false while neither debug sub-presenter has been created.
        return activePresenter?.isAdReady() ?: false
    }

    override fun loadPlcData(context: Context, plcData: OnlinePlcInfo.PlcData, index: Int, count: Int) {
        debugPresenter?.loadPlcData(context, plcData, index, count)
    }

    override fun startLoadAd() {
        activePresenter?.startLoadAd()
    }

    override fun showPlcDetail(context: Context, view: View?, item: FoldItem?, foldListData: FoldListData) {
        debugPresenter?.showPlcDetail(context, view, item, foldListData)
    }

    override fun getDebugAdSourceData2(activity: Activity?, item: FoldItem?) {
        if (adSourcePresenter == null) {
            // Throws ClassCastException when the contract view does not implement
            // AdSourceDebugView.
            val adSourceDebugView = (contractView as OnlineAdPlcContract.AdSourceDebugView)
            val helperObj = helper
            adSourcePresenter = OnlineAdAdSourceDebugPresenter(adSourceDebugView, contractModel, helperObj)
        }
        adSourcePresenter?.getDebugAdSourceData2(activity, item)
        // Set again on every call, so load status changes from the ad source presenter always
        // route through AdLoadStatusHandler.
        adSourcePresenter?.setCallback(AdLoadStatusHandler)
    }

    override fun loadAd(loadAdBean: LoadAdBean) {
        activePresenter?.loadAd(loadAdBean)
    }

    override fun isAdSourceReady(adSourceId: String): Boolean {
        // False for any id while no debug sub-presenter exists.
        return activePresenter?.isAdSourceReady(adSourceId) ?: false
    }

    override fun showAd(context: Context?) {
        activePresenter?.showAd(context)
    }
}
