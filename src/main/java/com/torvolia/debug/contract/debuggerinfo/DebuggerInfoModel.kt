/*
 * Builds folding debugger-info lists from a JSON asset on a background task and posts the result
 * to a main-thread callback. The network status passed in is stored in a field that the worker
 * reads twice. Its firm id selects one object inside the region section of the asset, and its
 * value is attached to every built item. Each top-level key of that object becomes one group, and
 * each numeric entry inside a group becomes one item.
 */
package com.torvolia.debug.contract.debuggerinfo

import com.torvolia.debug.bean.FoldItem
import com.torvolia.debug.bean.FoldItemType
import com.torvolia.debug.bean.FoldListData
import com.torvolia.debug.bean.MediatedInfo
import com.torvolia.debug.manager.DebugTaskManager
import com.torvolia.debug.util.DebugDeviceUtils
import com.torvolia.debug.util.DebugFileUtil
import com.torvolia.debug.util.DebugLog
import com.torvolia.debug.util.DebugCommonUtilKt.isCnSdk
import org.json.JSONObject

/**
 * Debugger info model
 */
internal class DebuggerInfoModel : DebuggerInfoContract.Model {

    /**
     * Written before the task is queued and read later on the worker thread, so a second call
     * before the first task runs changes the data both tasks use.
     */
    private var networkStatus: MediatedInfo.NetworkStatus? = null

    companion object {
        private const val TAG = "DebuggerInfoModel"

        private const val NETWORK_DEBUG_DATA_FILE = "network_debug_data.json"

        private const val NETWORK_DEBUG_DATA_EN_FILE = "network_debug_data_en.json"

        // The following json key needs to be consistent with the json file
        private const val CHINA_FIRMID_KEY = "china_firmid_data"

        private const val NON_CHINA_FIRMID_KEY = "nonchina_firmid_data"
    }

    override fun getFoldListDataList(
        networkStatus: MediatedInfo.NetworkStatus?,
        callback: (network: List<FoldListData>) -> Unit
    ) {
        this.networkStatus = networkStatus
        DebugTaskManager.INSTANCE.runTask(object : Runnable {
            override fun run() {
                val foldDataList = mutableListOf<FoldListData>()
                try {
                    // Device region picks the asset file, while isCnSdk in loadFirmIdJson picks
                    // the section inside it; these are two separate checks.
                    val networkDebugDataFile =
                        if (DebugDeviceUtils.isCnDevice()) NETWORK_DEBUG_DATA_FILE else NETWORK_DEBUG_DATA_EN_FILE
                    val dataJsonObject = loadFirmIdJson(networkDebugDataFile)
                    if (null != dataJsonObject) {
                        // Groups follow JSONObject key iteration order, and every value must be an
                        // object or getJSONObject throws.
                        for (groupName in dataJsonObject.keys()) {
                            val valueJsonObj = dataJsonObject.getJSONObject(groupName)
                            foldDataList.add(buildFoldListData(groupName, valueJsonObj))
                        }
                    }
                    // The callback runs only when nothing throws. A missing key or a non-numeric
                    // value is logged, and the caller is never called back. A null status or an
                    // unreadable asset still posts an empty list.
                    DebugTaskManager.INSTANCE.postToMainHandler(Runnable { callback.invoke(foldDataList) }, 0L)
                } catch (e: Exception) {
                    DebugLog.printErrStackTrace(TAG, e)
                }
            }
        }, 0L)
    }


    /**
     * Returns null when the asset can't be read or no network status is set. Throws JSONException
     * when the region key is missing or the firm id's string form has no entry.
     */
    private fun loadFirmIdJson(networkDebugDataFile: String): JSONObject? {
        val dataJsonObject = DebugFileUtil.readJsonAsset(networkDebugDataFile)
        if (null != dataJsonObject) {
            val jsonObject = dataJsonObject.getJSONObject(
                if (isCnSdk()) CHINA_FIRMID_KEY else NON_CHINA_FIRMID_KEY
            )
            networkStatus?.let {
                val valueJsonObj = jsonObject.getJSONObject(it.networkFirmId.toString())
                // Removing "name" keeps it out of the group loop, which would fail on a value that
                // isn't an object.
                valueJsonObj.remove("name")
                return valueJsonObj
            }
        }
        return null
    }


    private fun buildFoldListData(groupName: String, dataJsonObj: JSONObject): FoldListData {
        return FoldListData(groupName, buildFoldItems(groupName, dataJsonObj))
    }

    /**
     * One item per key, with the value read through getInt. For example, {"timeout": 30} in group
     * "ad" gives NetworkDebuggerInfo("ad", "timeout", 30), and a non-numeric value aborts the
     * whole load.
     */
    private fun buildFoldItems(groupName: String, valueJsonObj: JSONObject): List<FoldItem> {
        val foldItemList = mutableListOf<FoldItem>()
        for (key in valueJsonObj.keys()) {
            foldItemList.add(
                FoldItem(
                    "", "", FoldItemType.DEBUGGER_INFO, null, null, false, null,
                    networkStatus,
                    MediatedInfo.NetworkDebuggerInfo(
                        groupName,
                        key,
                        valueJsonObj.getInt(key)
                    ),
                    null
                )
            )
        }
        return foldItemList
    }
}
