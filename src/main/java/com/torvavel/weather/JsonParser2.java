/*
 * Contract for parsing a ContinuationWrapper into an object; JSONException propagates to the
 * caller.
 */
package com.torvavel.weather;

import org.json.JSONException;

public interface JsonParser2 {
    Object parseJson(ContinuationWrapper continuationWrapper) throws JSONException;
}
