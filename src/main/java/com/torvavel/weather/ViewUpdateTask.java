/*
 * Turns the stored JSON into text in doInBackground. Then, in onPostExecute, marks matching
 * registered views whose deadline has passed as not visible and sends that text to each one's web
 * view.
 */
package com.torvavel.weather;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class ViewUpdateTask extends CachedJsonRecord {
    @Override
    public final Object doInBackground(Object[] params) {
        return json.toString();
    }

    @Override
    public final void onPostExecute(String result) {
        ViewRegistry registry = ViewRegistry.instance;
        if (registry != null) {
            // Iterates an unmodifiable view of the registry entries; an absent registry skips the
            // loop but still runs the base onPostExecute.
            for (ViewEntry entry : Collections.unmodifiableCollection(registry.entries)) {
                if (keys.contains(entry.viewId)) {
                    ViewState2 state = entry.state;
                    long deadline = state.deadline;
                    if (timestamp >= deadline) {
                        ViewState2.AdState visibility = state.visibility;
                        ViewState2.AdState notVisible = ViewState2.AdState.AD_STATE_NOTVISIBLE;
                        if (visibility != notVisible) {
                            // The state is switched before the call, and entries that are already
                            // not visible are skipped, so each view gets the hierarchy only once
                            // until its visibility changes again.
                            state.visibility = notVisible;
                            JsBridgeHelper.INSTANCE.callJsMethod(state.webView(), "setNativeViewHierarchy", result, state.args);
                        }
                    }
                }
            }
        }
        super.onPostExecute(result);
    }

    public ViewUpdateTask(TaskConfig.TaskConfigBuilder builder, HashSet keys, JSONObject json, long timestamp) {
        super(builder, keys, json, timestamp);
    }
}
