/*
 * Response callback that marks each item in its list as updated once the server reports success,
 * with analytics reporting for unexpected failures.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuccessResponseHandler implements Result.Callback {
    public final List<Item> items;

    public SuccessResponseHandler(List<Item> list) {
        this.items = list;
    }

    @Override // com.torvavel.weather.Result.Callback
    public final void onResponse(ServerResponse serverResponse) {
        final List<Item> list = this.items;
        // Does nothing while analytics is disabled for the ANR reporter class.
        if (AnalyticsUtils.isDisabled(AnrReporter.class)) {
            return;
        }
        try {
            if (serverResponse.error == null) {
                JSONObject jSONObject = serverResponse.body;
                // A null body gives null, which is not TRUE; a missing or non-boolean "success"
                // makes getBoolean throw JSONException, which is swallowed, so no item is marked.
                if (Intrinsics.areEqual(jSONObject == null ? null : Boolean.valueOf(jSONObject.getBoolean("success")), Boolean.TRUE)) {
                    for (Item item : list) {
                        CacheState.markUpdated(item.key);
                    }
                }
            }
        } catch (JSONException unused) {
        } catch (Throwable th) {
            // Other failures are reported against the ANR reporter rather than thrown, so callers
            // never see them.
            AnalyticsUtils.report(th, AnrReporter.class);
        }
    }
}
