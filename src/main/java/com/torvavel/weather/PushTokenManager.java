/*
 * Obtains the push messaging token and reports it, together with the saved cities, to an endpoint
 * read from preferences. fetchToken asks Firebase Messaging for the token and hands the completion
 * to a TokenCompleteListener. onTokenReceived stores the token and uploads it directly, except on
 * the main thread, where it hands the token to a StringRunnable on a new thread. uploadToken
 * records the token as pending before posting and clears that record only on success.
 */
package com.torvavel.weather;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;

public final class PushTokenManager {

    public synchronized static void fetchToken(final boolean forceUpdate) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(forceUpdate));
    }

    public static void uploadToken(final String token) {
        HashMap<String, String> params = ObjectFactory.singletonMap("token", token);

        ArrayList<CityProvider> provinces = FontProvider.loadLocalPlaces();
        StringBuilder builder = new StringBuilder();
        if (provinces != null) {
            // Keys are joined with a trailing semicolon, so "a" and "b" give "a;b;". A null or
            // empty list gives "".
            for (CityProvider province : provinces) {
                builder.append(province.getKey());
                builder.append(";");
            }
        }
        params.put("sub_cities", builder.toString());

        PreferenceStore2.putString("KEY_READY_UPLOAD_TOKEN", token);

        LoadCallback callback = new LoadCallback() {
            @Override
            public void onSuccess(String data) {
                PreferenceStore2.putString("KEY_READY_UPLOAD_TOKEN", "");
            }

            @Override
            public void onFailed() {
            }
        };

        String url = PreferenceStore2.preferences.getString(AppConfig3.tokenUrlKey, AppConfig3.defaultTokenUrl);
        HashMap headers = WeatherHelper.buildRequestParams();
        ApiClient.getInstance().postRequest(url, headers, params, null, true, callback);
    }

    public static void onTokenReceived(String token) {
        PreferenceStore2.putString("KEY_MESSAGE_TOKEN", token);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Thread thread = new Thread(new StringRunnable(token, 1));
            thread.start();
        } else {
            uploadToken(token);
        }
    }
}
