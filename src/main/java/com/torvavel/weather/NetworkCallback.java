/*
 * Callback for a Call's outcome: an IOException on failure, or an OkHttp Response.
 */
package com.torvavel.weather;

import java.io.IOException;

import okhttp3.Response;

public interface NetworkCallback {
    void onFailure(Call call, IOException iOException);

    void onResponse(Call call, Response response);
}
