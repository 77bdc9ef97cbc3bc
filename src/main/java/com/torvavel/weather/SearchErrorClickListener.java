/*
 * Click handler for a feedback dialog. When the input field has text, it shows a toast and logs a
 * SEARCH_ERROR event under "fun". The event carries a JSON payload with the original search text,
 * the user's input and the locale tag, and the dialog is dismissed afterwards.
 */
package com.torvavel.weather;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

import org.json.JSONObject;

public final class SearchErrorClickListener implements View.OnClickListener {
    public final FeedbackDialogBinding owner;
    public final String source;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SearchErrorClickListener(FeedbackDialogBinding owner, String source, androidx.appcompat.app.AlertDialog dialog) {
        this.owner = owner;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Editable editable = ((EditText) owner.inputView).getText();
        // Empty or null input leaves the dialog open and logs nothing.
        if (TextUtils.isEmpty(editable)) return;

        ToastUtil.show(R.string.city_search_error_click_toast);

        // JSONObject.quote escapes each value and wraps it in quotes, so input ab"c becomes
        // "ab\"c" and the payload stays valid JSON.
        String cp = "{\"search\":" + JSONObject.quote(source) + ",\"input\":" + JSONObject.quote(editable.toString())
                + ",\"language\":" + JSONObject.quote(SystemUtils.getLocaleTag()) + "}";

        WeatherApplication app = AppContext.app;
        EventLogger2 logger = EventLogger2.getInstance();
        logger.logEvent(cp, "fun", "SEARCH_ERROR", null);

        // Dismissal happens only after the event has been logged.
        dialog.dismiss();
    }
}
