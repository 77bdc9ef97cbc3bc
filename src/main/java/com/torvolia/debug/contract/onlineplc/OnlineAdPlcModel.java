/*
 * Sends the online placement requests to DebugSdkBridge: the placement list, one placement's group
 * info, and one placement's strategy with extra JSON. Each request carries a config getter built
 * by cfgGetter, which wraps the message it receives in a DebuggerError.Error and invokes the error
 * callback. buildPlcParams does not call the bridge; it only turns the placement's format into ad
 * size parameters.
 */
package com.torvolia.debug.contract.onlineplc;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import com.torvavel.weather.UnitObject;
import com.torvolia.core.debugger.api.IOnlinePlcCfgGetter;
import com.torvolia.debug.bean.DebugAdProxy;
import com.torvolia.debug.bean.DebuggerError;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.OnlinePlcInfo;
import com.torvolia.debug.manager.DebugSdkBridge;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Online placement Model: each request goes to the TU core through DebugSdkBridge, and the core's
 * error message reaches the error callback.
 */
public final class OnlineAdPlcModel implements OnlineAdPlcContract.Model {

    @Override
    public void requestFoldList(Context context,
                                Function1<? super List<FoldListData>, UnitObject> onSuccess,
                                Function1<? super DebuggerError.Error, UnitObject> errorBlock) {
        DebugSdkBridge.INSTANCE.requestPlacementConfig(context, cfgGetter(errorBlock));
    }

    @Override
    public void requestFoldListData(Context context, OnlinePlcInfo.PlcData plcData, Function1<? super FoldListData, UnitObject> onSuccess, Function1<? super DebuggerError.Error, UnitObject> errorBlock) {
        // Only the placement id is sent, and it is read from plcData, so plcData must not be null.
        DebugSdkBridge.INSTANCE.requestPlacementGroupInfo(context, plcData.getPlacementId(), cfgGetter(errorBlock));
    }

    @Override
    public void requestFoldListWithJson(Context context,
                                        OnlinePlcInfo.PlcData plcData, JSONObject jsonObject,
                                        Function1<? super List<FoldListData>, UnitObject> onSuccess,
                                        Function1<? super DebuggerError.Error, UnitObject> errorBlock) {
        // jsonObject is forwarded unchanged together with the placement id.
        DebugSdkBridge.INSTANCE.requestPlacementStrategy(context, plcData.getPlacementId(), jsonObject, cfgGetter(errorBlock));
    }

    @Override
    public Map<String, Object> buildPlcParams(OnlinePlcInfo.PlcData plcData) {
        return DebugAdProxy.Companion.buildAdSizeParams(plcData.getAdFormat());
    }

    private static IOnlinePlcCfgGetter cfgGetter(Function1<? super DebuggerError.Error, UnitObject> errorBlock) {
        // Example: a message "timeout" reaches errorBlock as new DebuggerError.Error("timeout"). A
        // new getter is made for each request.
        return message -> errorBlock.invoke(new DebuggerError.Error(message));
    }
}
