/*
 * Marks each pending item synced once the server replies without error and its body reports
 * success as true. In every other case the items stay as they were.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingItemsCallback implements Result.Listener {
    public final ArrayList pendingItems;

    public PendingItemsCallback(ArrayList arrayList) {
        this.pendingItems = arrayList;
    }

    @Override
    public final void onResponse(XrResponse cr) {
        ArrayList<PendingItem> arrayList = this.pendingItems;
        try {
            if (cr.error == null) {
                JSONObject body = cr.body;
                // A null body maps to null, which never equals TRUE. getBoolean throws
                // JSONException when the key is missing or is not a boolean, which lands in the
                // catch below.
                if (Intrinsics.areEqual(body == null ? null : Boolean.valueOf(body.getBoolean("success")), Boolean.TRUE)) {
                    for (PendingItem item : arrayList) {
                        CacheState.markSynced(item.id);
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed response leaves the items unsynced.
        }
    }
}
