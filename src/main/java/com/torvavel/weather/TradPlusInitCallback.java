/*
 * Receives the TradPlus initialisation success callback and ignores it.
 */
package com.torvavel.weather;

import com.tradplus.ads.open.TradPlusSdk;

public final class TradPlusInitCallback implements TradPlusSdk.TradPlusInitListener {
    @Override
    public final void onInitSuccess() {
    }
}
