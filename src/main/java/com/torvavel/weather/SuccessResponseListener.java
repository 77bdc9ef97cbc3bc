/*
 * Marks the preferences target as succeeded when a response has no error and its JSON body's
 * success field is true.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class SuccessResponseListener implements Result.Listener {
    public final Preferences store;

    public SuccessResponseListener(Preferences preferences) {
        this.store = preferences;
    }

    @Override // com.torvavel.weather.Result.Listener
    public final void onSuccess(JsonResponse response) {
        Preferences store = this.store;
        try {
            if (response.error == null) {
                JSONObject object = response.json;
                // A null body compares as null and is skipped; a missing or non-boolean success
                // field makes getBoolean throw JSONException, leaving the target unmarked.
                if (Intrinsics.areEqual(object == null ? null : Boolean.valueOf(object.getBoolean("success")), Boolean.TRUE)) {
                    Interpolators.markSucceeded(store.target);
                }
            }
        } catch (JSONException e) {
            // A malformed response is ignored.
        }
    }
}
