package com.torvavel.weather;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the reply text of an ApiCall to the LoadCallback on the main thread; a failed call or a
 * non-2xx reply calls onFailed.
 */
public final class ApiResponseCallback implements Callback {
    public final ApiClient client;
    public final LoadCallback callback;

    public ApiResponseCallback(ApiClient client, LoadCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (callback != null) {
            client.mainHandler.post(callback::onFailed);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
        response.close();
        if (callback != null) {
            client.mainHandler.post(() -> {
                if (body != null) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailed();
                }
            });
        }
    }
}
