/*
 * Base record that adds a JSON payload, a set of keys and a timestamp to the task settings taken
 * from the builder.
 */
package com.torvavel.weather;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class CachedJsonRecord extends TaskConfig {
    public final long timestamp;
    public final JSONObject json;
    public final HashSet<String> keys;

    public CachedJsonRecord(TaskConfig.TaskConfigBuilder builder, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(builder);
        // Copies the key set, so later changes to the caller's set do not reach this record.
        this.keys = new HashSet<>(hashSet);
        this.json = jSONObject;
        this.timestamp = j;
    }
}
