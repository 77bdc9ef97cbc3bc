/*
 * Buffers ad source data and flushes it to one listener. addAdSourceData appends to the list held
 * by the Lazy field. notifyUpdate hands a copy of everything buffered to the current listener and
 * then empties the buffer.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;
import com.torvolia.debug.bean.OnlinePlcInfo;

import java.util.ArrayList;
import java.util.List;

public final class AdSourceInfoUpdateImpl implements AdInterface.IAdSourceInfoUpdate {
    private final Lazy adSourceDataList$delegate =
            o1x7.S(AdSourceDataListFactory.INSTANCE);
    private AdInterface.IAdSourceInfoUpdateListener listener;

    private final List getAdSourceDataList() {
        return (List) this.adSourceDataList$delegate.getValue();
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdSourceInfoUpdate
    public void notifyUpdate() {
        // The copy is taken first so the listener keeps a list that the clear below does not
        // empty. For example, after A and B are added, the listener receives [A, B] and the buffer
        // ends empty; a second call delivers [].
        ArrayList list = new ArrayList();
        List adSourceDataList = getAdSourceDataList();
        Intrinsics.checkNotNullExpressionValue(adSourceDataList, "adSourceDataList");
        list.addAll(adSourceDataList);

        AdInterface.IAdSourceInfoUpdateListener iAdSourceInfoUpdateListener = this.listener;
        if (iAdSourceInfoUpdateListener != null) {
            iAdSourceInfoUpdateListener.onAdSourceInfoUpdate(list);
        }

        // This runs even when no listener is set, so data added before setUpdateListener is
        // dropped at the next notifyUpdate.
        getAdSourceDataList().clear();
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdSourceInfoUpdate
    public void addAdSourceData(OnlinePlcInfo.AdSourceData adSourceData) {
        Intrinsics.checkNotNullParameter(adSourceData, "adSourceData");
        getAdSourceDataList().add(adSourceData);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdSourceInfoUpdate
    public void setUpdateListener(AdInterface.IAdSourceInfoUpdateListener iAdSourceInfoUpdateListener) {
        // Passing null detaches the listener, and later flushes go nowhere.
        this.listener = iAdSourceInfoUpdateListener;
    }
}
