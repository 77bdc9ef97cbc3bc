// Stand-in for TradPlus ADX's tracking manager (com.tp.adx.sdk.tracking.InnerTrackingManager, which no registry serves): only its listener type.
package com.tp.adx.sdk.tracking;

public class InnerTrackingManager {
    public interface InnerTrackingListener {
        void onFailed(int code, String message);
    }
}
