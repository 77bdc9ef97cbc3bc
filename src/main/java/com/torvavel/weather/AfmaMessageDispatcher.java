package com.torvavel.weather;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbsn;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends AFMA messages and scripts to an ad web view. */
public final class AfmaMessageDispatcher {

    /** Dispatches an event to the AFMA receiver of the web view. */
    public static void dispatchEvent(zzbsn webView, String event, JSONObject jsonObject) {
        final StringBuilder builder = new StringBuilder();
        // Falls back to an empty function when the page defines no AFMA_ReceiveMessage, so the
        // call does not fail on that name.
        builder
            .append("(window.AFMA_ReceiveMessage || function() {})('")
            .append(event)
            .append("',")
            .append(jsonObject.toString())
            .append(");");
        final String js = builder.toString();
        zzo.zzd("Dispatching AFMA event: ".concat(js));
        webView.zza(builder.toString());
    }

    /** Posts a javascript call with the given argument to the web view. */
    public static void postScript(zzbsn webView, String event, String scriptString) {
        webView.zza(
            new StringBuilder(
                String.valueOf(event).length() + 2 + String.valueOf(scriptString).length())
                .append(event)
                .append("(")
                .append(scriptString)
                .append(");")
                .toString());
    }

    /** Posts a map of keys and values as JSON for the given action. */
    public static void postParameters(zzbsn webView, String action, Map<String, ?> values) {
        JSONObject json = null;
        try {
            // If conversion throws, the failure is reported and nothing is posted to the web view.
            json = zzay.zza().zzm(values);
        } catch (JSONException e) {
            zzo.zzi("Could not convert parameters to JSON.");
            return;
        }
        webView.zzd(action, json);
    }

    public static void postMessage(zzbsn webView, String message, JSONObject object) {
        webView.zzc(message, object.toString());
    }
}
