/*
 * Wraps a set of bidding ad networks behind one loader. Each load method returns a BidVirtualAd
 * that, when loaded, picks a network, builds the real ad through a creation function and forwards
 * load, view and destroy calls to it. Bid parameters and result notifications go to every network
 * in the set. attachListener has to be called on the wrapper before loadAd, because the listener
 * is handed to the delegate and a missing one aborts the load.
 */
package com.torvavel.weather

import android.content.Context
import android.view.View
import java.util.concurrent.CancellationException

class BidRequestAd<T>(private val adNetworks: Set<T>) : AdLoaderFactory(), AdBidder where T : AdLoaderFactory, T : AdBidder {

    /** The buyer tokens of a bid request: those of every bidding network it holds. */
    override fun getBidParams(context: Context): Map<String, String> =
        adNetworks.fold(emptyMap()) { tokens, network -> tokens + network.getBidParams(context) }

    override fun loadApi(adConfig: BannerConfig): AdController? {
        // The unbound createAd reference runs later, on whichever network loadAd selects, so no
        // real ad exists until then.
        return BidVirtualAd(adConfig, createAction = AdLoaderFactory::createAd)
    }

    override fun loadNative(adConfig: BannerConfig, hv: AdConfig2?): AdController? {
        return BidVirtualAd(adConfig, hv, AdLoaderFactory::createAd)
    }

    override fun loadFallback(adConfig: BannerConfig): AdController? {
        return BidVirtualAd(
            adConfig,
            createAction = AdLoaderFactory::createAd
        )
    }

    override fun loadSplash(adConfig: BannerConfig): AdController? {
        return BidVirtualAd(adConfig, createAction = AdLoaderFactory::createAd)
    }

    override fun loadDefault(adConfig: BannerConfig, hv: AdConfig2?): AdController? {
        return BidVirtualAd(adConfig, hv, AdLoaderFactory::createAd)
    }

    override fun loadRewarded(adConfig: BannerConfig): AdController? {
        return BidVirtualAd(adConfig, createAction = AdLoaderFactory::createAd)
    }

    /**
     * Unlike the other load methods, the delegate comes from the selected network's own
     * loadInterstitial, and the third creation argument is ignored.
     */
    override fun loadInterstitial(adConfig: BannerConfig): AdController? {
        return BidVirtualAd(adConfig) { platform, config, _ ->
            platform.loadInterstitial(config)
        }
    }

    override fun notifyResult(config: AdConfig) {
        adNetworks.forEach { it.notifyResult(config) }
    }

    // Every bidding network reports under the Audience Network key.
    suspend fun loadAdNetworks(context: Context): Map<String, Map<String, String>> {
        return adNetworks.associateBy({ "audienceNetwork" }, { it.getBidParams(context) })
    }

    inner class BidVirtualAd(
        private val adConfig: BannerConfig,
        private val layoutBuilder: AdConfig2? = null,
        private val createAction: (AdLoaderFactory, BannerConfig, AdConfig2?) -> AdController?
    ) : AdController(adConfig) {
        /**
         * Set by loadAd. It stays null before loading or when creation returns null, and then
         * getAdView returns null and destroyAd does nothing.
         */
        private var delegateAd: AdController? = null
        private var callback2: EventListener4? = null

        override fun loadAd(context: Context?) {
            // A null context returns quietly, leaving the ad unloaded with no error reported.
            context ?: return
            val platform = this.callback?.networkName
            // Audience Network is the only platform that can serve a bid.
            adNetworks.firstOrNull { "audienceNetwork" == platform }?.let { childAd ->
                delegateAd = createAction(childAd, adConfig.clone(), layoutBuilder)?.apply {
                    // The delegate takes this wrapper's callback and loadRequest, so it loads and
                    // reports as the wrapper would.
                    callback = this@BidVirtualAd.callback
                    loadRequest = this@BidVirtualAd.loadRequest
                }
                // Without a listener, handleError reports to no one and the CancellationException
                // it returns is thrown out of loadAd.
                val listener = callback2 ?: throw handleError(Exception("CBid Not Prepare"))
                delegateAd?.attachListener(listener)
                // A throw from the delegate's load is turned into an error report instead of
                // escaping.
                try {
                    delegateAd?.loadAd(context)
                } catch (t: Throwable) {
                    handleError(t)
                }
            } ?: handleError(Exception("CBid No Platform Support"))
        }

        override fun getAdView(): View? {
            return delegateAd?.getAdView()
        }

        override fun destroyAd() {
            delegateAd?.destroyAd()
        }

        private fun handleError(e: Throwable): CancellationException {
            // A CodedException keeps its own code. Any other throwable reports -2, for example the
            // "CBid No Platform Support" case.
            val code = if (e is CodedException) e.ErrorCode else -2
            callback2?.onError(AdError2(e.message, code))
            // The exception is only returned. Just the missing-listener path throws it.
            return CancellationException("BidRequestVirtualAd Exit")
        }

        override fun attachListener(callback: EventListener4) {
            this.callback2 = callback
        }
    }

}
