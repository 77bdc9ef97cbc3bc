/*
 * Declares the callback types the online placement debugger uses: impression callbacks kept per ad
 * source id by a transfer object, and a source-info updater that collects AdSourceData and reports
 * lists of them to a listener.
 */
package com.torvolia.debug.manager;

import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.bean.OnlinePlcInfo;

import java.util.List;

/** How the online placement debugger learns of ad source updates and impressions. */
public interface AdInterface {

    interface IAdImpressCallback {
        void onImpress(TUAdInfo adInfo);
    }

    interface IAdImpressCallbackTransfer {
        /**
         * Keyed by the ad source id as a string, while AdSourceData stores that id as an int.
         */
        void registerCallback(String adSourceId, IAdImpressCallback adImpressCallback);

        void notifyImpress(String adSourceId, TUAdInfo adInfo);

        boolean removeCallback(String adSourceId);

        void clearCallbacks();
    }

    interface IAdSourceInfoUpdateListener {
        void onAdSourceInfoUpdate(List<OnlinePlcInfo.AdSourceData> adSourceDataList);
    }

    interface IAdSourceInfoUpdate {
        void notifyUpdate();

        void addAdSourceData(OnlinePlcInfo.AdSourceData adSourceData);

        void setUpdateListener(IAdSourceInfoUpdateListener listener);
    }
}
