/*
 * OkHttp callback for a weather request. It logs the outcome to Analytics and reports it to a
 * StringCallback through tasks posted with AlertIconMapper. On success it writes the encoded body
 * to a cache file, then passes the raw text on. A canceled call gets its own task; an empty body,
 * an error status and a transport failure share another; only a successful response with a body
 * delivers the string.
 */
package com.torvavel.weather;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WeatherApiCallback implements Callback {
    public final StringCallback callback;
    /**
     * Name of the file under WeatherFileCache.cacheDir where a successful body is saved.
     */
    public final String fileName;

    public WeatherApiCallback(StringCallback forecastEntityAdapter, String fileName) {
        this.callback = forecastEntityAdapter;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            final StringCallback callback = this.callback;
            // Cancellation is checked before the status, logged with errorMessage canceled, and
            // given its own posted task.
            if (call.isCanceled()) {
                LinkedHashMap map = MapsKt.linkedMapOf(new Pair("errorMessage", "canceled"));
                Analytics.getInstance().getClass();
                Analytics.logWithParams("weather_api_fail", 3, null, map);
                AlertIconMapper.post(new CallbackTask(callback, 2));
                return;
            }
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // A success status with no body posts the same task as an error status and writes
                // nothing to the cache.
                if (body == null) {
                    AlertIconMapper.post(new CallbackAction(callback, 3));
                    return;
                }
                // string() reads the whole body and closes it, and it may be called only once.
                final String cache = body.string();
                Analytics.getInstance().getClass();
                Analytics.logWithParams("weather_api_success", 3, null, null);
                WeatherFileCache fileCache = new WeatherFileCache();
                fileCache.content = cache;
                File file = new File(WeatherFileCache.cacheDir, this.fileName);
                // A failure in createNewFile is only printed; FileWriter below creates the file
                // itself or fails on its own.
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Write and close errors are only printed, so the callback still receives the body
                // when caching fails.
                Writer writer = null;
                try {
                    // FileWriter truncates the file, so it holds only the newest response.
                    writer = new FileWriter(file);
                    // The file gets the encoded form of the body, while the callback below gets
                    // the text as received.
                    writer.write(WeatherFileCache.encode(fileCache.content));
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Posted only after the cache write has finished or failed.
                AlertIconMapper.post(new CallbackTask(2, callback, cache));
                return;
            }
            // Error-status path: the status message is logged as errorMessage.
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("errorMessage", response.message());
            ResponseBody errorBody = response.body();
            // Closing the unread body releases its connection.
            if (errorBody != null) {
                errorBody.close();
            }
            Analytics.getInstance().getClass();
            Analytics.logWithParams("weather_api_fail", 3, null, map);
            AlertIconMapper.post(new CallbackAction(callback, 3));
        } catch (Throwable throwable) {
            // Any Throwable is rethrown unchanged, including checked ones that onResponse does not
            // declare.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        final StringCallback callback = this.callback;
        // Cancellation can also arrive here, and it is logged and posted the same way as in
        // onResponse.
        if (call.isCanceled()) {
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair("errorMessage", "canceled"));
            Analytics.getInstance().getClass();
            Analytics.logWithParams("weather_api_fail", 3, null, map);
            AlertIconMapper.post(new CallbackTask(callback, 2));
            return;
        }
        // Here the task is posted before the failure is logged, the opposite order to the
        // error-status path in onResponse.
        AlertIconMapper.post(new CallbackAction(callback, 3));
        LinkedHashMap map = new LinkedHashMap<>();
        // getMessage() may be null, and LinkedHashMap stores the null as it is.
        map.put("errorMessage", e.getMessage());
        Analytics.getInstance().getClass();
        Analytics.logWithParams("weather_api_fail", 3, null, map);
    }

    /**
     * The unchecked cast lets checked exceptions such as IOException leave onResponse even though
     * it does not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
