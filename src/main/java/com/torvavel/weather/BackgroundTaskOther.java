/*
 * Runs one of several background jobs chosen by type, with its two arguments cast to that job's
 * types. Type 3 builds a news detail page off the main thread: it fills an HTML template from the
 * assets with the item's title and content, embeds a drawable as a Base64 PNG, and hands the page
 * to the UI thread through UiRunnable kind 1. Types 0 and 1 pass their arguments to library calls,
 * and any other type does nothing.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weather.free.forecast.dailyweather.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Cases of BackgroundTask that no code creates, moved here verbatim. */
public final class BackgroundTaskOther implements Runnable {
    /**
     * type selects the branch in run; first and second must be of the types that branch casts them
     * to (for 3, a FakeResult and a NewsDetailData).
     */
    public final int type;
    public final Object first;
    public final Object second;

    public BackgroundTaskOther(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder sb;
        switch (this.type) {
            case 0:
                Callables.oCUgn((Supplier) this.first, (Runnable) this.second);
                return;
            case 1:
                FirebaseMessaging.HDYaa((FirebaseMessaging) this.first, (TaskCompletionSource) this.second);
                return;
            case 3:
                NewsDetailData newsDetailData = (NewsDetailData) this.second;
                FakeResult fakeResult = (FakeResult) this.first;
                // If first is null, this throws a NullPointerException before any asset is read.
                fakeResult.getClass();
                try {
                    InputStream stream = AppContext.app.getAssets().open("news_detail.html");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                    StringBuilder templateBuilder = new StringBuilder();
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        } else {
                            // readLine strips line endings, so each line gets "\n" back and the
                            // template keeps its line structure.
                            templateBuilder.append(line).append("\n");
                        }
                    }
                    String template = templateBuilder.toString();
                    String title = newsDetailData.newsTitle;
                    String content = newsDetailData.content;
                    // replace changes every occurrence of each placeholder.
                    String html = template.replace("{NEWS_TITLE}", title).replace("{NEWS_CONTENT}", content);
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) AppContext.getDrawable(fakeResult.requireActivity(), R.drawable.top_news_img);
                    if (bitmapDrawable != null) {
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        // Base64 flag 0 (DEFAULT) breaks its output into lines, so all whitespace
                        // is stripped to keep the data as one unbroken value inside the page.
                        sb = new StringBuilder(html.replace("{NEWS_IMAGE}", Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0).replaceAll("\\s+", "")));
                    } else {
                        // Without the drawable, the {NEWS_IMAGE} placeholder stays in the page
                        // unchanged.
                        sb = new StringBuilder(html);
                    }
                } catch (IOException e) {
                    // A template that cannot be read gives an empty page, which is still delivered
                    // below.
                    sb = new StringBuilder();
                }
                String page = sb.toString();
                // A fragment with no activity at this point drops the page.
                if (fakeResult.getActivity() != null) {
                    fakeResult.getActivity().runOnUiThread(new UiRunnable(1, fakeResult, page));
                    return;
                }
                return;
        }
    }
}
