/*
 * Gives the rest of the debugger one static entry point, INSTANCE, for both ad source data
 * buffering and impression callbacks. Each interface method forwards to one of two delegates held
 * in Lazy fields. One is the source updater built by AdSourceInfoUpdateFactory, and the other is
 * the impression transfer built by AdImpressCallbackTransferFactory. The helper keeps no state of
 * its own, so listeners, buffered data and callbacks live in those delegates and are shared by
 * every caller of INSTANCE.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.bean.OnlinePlcInfo;

public final class DebuggerAdHelper implements AdInterface.IAdSourceInfoUpdate,
        AdInterface.IAdImpressCallbackTransfer {
    public static final DebuggerAdHelper INSTANCE = new DebuggerAdHelper();
    private static final Lazy sourceUpdaterLazy =
            o1x7.S(AdSourceInfoUpdateFactory.INSTANCE);
    private static final Lazy impressTransferLazy =
            o1x7.S(AdImpressCallbackTransferFactory.INSTANCE);

    private DebuggerAdHelper() {
    }

    private final AdInterface.IAdImpressCallbackTransfer getImpressTransfer() {
        return (AdInterface.IAdImpressCallbackTransfer) impressTransferLazy.getValue();
    }

    private final AdInterface.IAdSourceInfoUpdate getSourceUpdater() {
        return (AdInterface.IAdSourceInfoUpdate) sourceUpdaterLazy.getValue();
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdSourceInfoUpdate
    public void notifyUpdate() {
        // Delivers whatever addAdSourceData has buffered to the listener given to
        // setUpdateListener, then empties the buffer.
        getSourceUpdater().notifyUpdate();
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdSourceInfoUpdate
    public void addAdSourceData(OnlinePlcInfo.AdSourceData adSourceData) {
        Intrinsics.checkNotNullParameter(adSourceData, "adSourceData");
        getSourceUpdater().addAdSourceData(adSourceData);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdSourceInfoUpdate
    public void setUpdateListener(AdInterface.IAdSourceInfoUpdateListener iAdSourceInfoUpdateListener) {
        getSourceUpdater().setUpdateListener(iAdSourceInfoUpdateListener);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public void registerCallback(String str, AdInterface.IAdImpressCallback iAdImpressCallback) {
        // These checks repeat the ones in AdImpressCallbackTransfer, so a null argument fails here
        // before it reaches the delegate.
        Intrinsics.checkNotNullParameter(str, "adSourceId");
        Intrinsics.checkNotNullParameter(iAdImpressCallback, "adImpressCallback");
        getImpressTransfer().registerCallback(str, iAdImpressCallback);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public void notifyImpress(String str, TUAdInfo tuAdInfo) {
        Intrinsics.checkNotNullParameter(str, "adSourceId");
        getImpressTransfer().notifyImpress(str, tuAdInfo);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public boolean removeCallback(String str) {
        Intrinsics.checkNotNullParameter(str, "adSourceId");
        // Passes on the delegate's result, which AdImpressCallbackTransfer always sets to true.
        return getImpressTransfer().removeCallback(str);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public void clearCallbacks() {
        // Because the delegate is shared, this removes the callbacks registered by every caller.
        getImpressTransfer().clearCallbacks();
    }
}
