/*
 * Marks each listener's key delivered through CacheState.onDelivered, but only when the response
 * has no error and its JSON has success set to true.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuccessJsonCallback implements Result.Callback {
    public final List listeners;

    public SuccessJsonCallback(List list) {
        this.listeners = list;
    }

    @Override
    public final void onResult(XrResponse response) {
        List<ListenerEntry> list = this.listeners;
        try {
            if (response.error == null) {
                JSONObject jSONObject = response.json;
                // No JSON gives null, which is not TRUE, so nothing is delivered.
                if (Intrinsics.areEqual(jSONObject == null ? null : Boolean.valueOf(jSONObject.getBoolean("success")), Boolean.TRUE)) {
                    for (ListenerEntry listenerEntry : list) {
                        CacheState.onDelivered(listenerEntry.key);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
