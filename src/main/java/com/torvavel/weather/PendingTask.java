/*
 * Runs one of several deferred actions chosen by an integer code, casting the shared target to the
 * type that branch needs. Codes 0 to 4 each make one call on an activity, manager, search view or
 * text signal, and every other code uploads stored analytics events. That upload reads up to 50
 * rows from the collection table while holding the store's lock, rebuilds them as ReportItem
 * objects, and posts them as a JSON array with an EventUploader callback. An empty read clears the
 * logger's flushScheduled flag instead of posting.
 */
package com.torvavel.weather;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.google.android.material.search.SearchView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.tracking.InnerTrackingManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.InnerLog;
import com.tradplus.ads.mgr.interstitial.InterstitialMgr;

import java.util.ArrayList;
import java.util.HashMap;

public final class PendingTask implements Runnable {
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public PendingTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mapping: 0 InnerActivity, 1 InterstitialMgr, 2 NewMainActivity, 3 SearchView, 4
        // TextSignal, anything else EventLogger2.
        switch (this.type) {
            case 0:
                InnerActivity innerActivity = (InnerActivity) this.target;
                int i = InnerActivity.Vszv;
                // The work is posted to the main thread through InnerTaskManager rather than run
                // on the caller's thread.
                InnerTaskManager.getInstance().runOnMainThread(new InnerActivity.oCUgn(innerActivity));
                break;
            case 1:
                InterstitialMgr.oCUgn((InterstitialMgr) this.target);
                break;
            case 2:
                NewMainActivity activity = (NewMainActivity) this.target;
                int loadingStatus = NewMainActivity.loadingStatus;
                activity.updateBottomBar();
                break;
            case 3:
                ((SearchView) this.target).requestFocusAndShowKeyboard();
                break;
            case 4:
                TextSignal textSignal = (TextSignal) this.target;
                // A Throwable from sendRequest is caught and reported as onFailed code 2 with the
                // exception's message, which may be null, only when both requestCallback and its
                // trackingListener exist; otherwise it is dropped.
                try {
                    textSignal.sendRequest(textSignal.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (textSignal.requestCallback != null) {
                        InnerLog.d("request start error");
                        InnerTrackingManager.InnerTrackingListener innerTrackingListener = textSignal.requestCallback.trackingListener;
                        if (innerTrackingListener != null) {
                            innerTrackingListener.onFailed(2, message);
                            break;
                        }
                    }
                }
                break;
            default:
                EventLogger2 logger = (EventLogger2) this.target;
                AnalyticsStore store = AnalyticsStore.getInstance(ActiveTimeUploader.application);
                ArrayList<ReportItem> items;
                // Reading happens while holding the store's monitor, so it cannot interleave with
                // other code synchronized on the same AnalyticsStore instance.
                synchronized (store) {
                    // Any failure while reading the stored events yields an empty batch.
                    try {
                        SQLiteDatabase database = store.getDatabase();
                        // LIMIT 50 caps one batch; with no ORDER BY, SQLite decides which rows
                        // come back, and try-with-resources closes the cursor.
                        try (Cursor cursor = database.rawQuery("SELECT * FROM " + "collection" + " LIMIT " + 50, null)) {
                            if (cursor == null || cursor.getCount() == 0) {
                                items = new ArrayList<>();
                            } else {
                                ArrayList<ReportItem> arrayList = new ArrayList<>();
                                while (cursor.moveToNext()) {
                                    // getColumnIndexOrThrow throws when a column is missing, and
                                    // the outer catch then replaces the whole batch with an empty
                                    // list.
                                    String eventName = cursor.getString(cursor.getColumnIndexOrThrow("e_name"));
                                    String eventAction = cursor.getString(cursor.getColumnIndexOrThrow("e_action"));
                                    String eventCategory = cursor.getString(cursor.getColumnIndexOrThrow("e_category"));
                                    long eventTime = cursor.getLong(cursor.getColumnIndexOrThrow("e_time"));
                                    ReportItem eventLog = new ReportItem(eventName, eventAction, eventCategory, eventTime);
                                    // Column names differ from field names: e_value goes to
                                    // revenue, e_params to extra, e_currency to format, e_platform
                                    // to unitId, e_transaction_id to source and id to level, and
                                    // the JSON building below reads them back through the same
                                    // mapping.
                                    eventLog.revenue = cursor.getDouble(cursor.getColumnIndexOrThrow("e_value"));
                                    eventLog.extra = cursor.getString(cursor.getColumnIndexOrThrow("e_params"));
                                    eventLog.format = cursor.getString(cursor.getColumnIndexOrThrow("e_currency"));
                                    eventLog.unitId = cursor.getString(cursor.getColumnIndexOrThrow("e_platform"));
                                    eventLog.source = cursor.getString(cursor.getColumnIndexOrThrow("e_transaction_id"));
                                    eventLog.level = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                                    arrayList.add(eventLog);
                                }
                                items = arrayList;
                            }
                        }
                    } catch (Throwable ex) {
                        items = new ArrayList<>();
                    }
                }
                // With nothing to send, the logger's flushScheduled flag is set to false; on a
                // non-empty batch this branch leaves it unchanged.
                if (items.isEmpty()) {
                    logger.flushScheduled.set(false);
                    break;
                } else {
                    new Gson().toJson(items);
                    // The returned map is cast to HashMap, and d_type is added with value n for
                    // this request.
                    HashMap<String, String> params = (HashMap) WeatherHelper.buildRequestParams();
                    params.put("d_type", "n");
                    Gson gson = new Gson();
                    JsonArray jsonArray = new JsonArray();
                    for (ReportItem ReportItem : items) {
                        String name = ReportItem.key;
                        long stamp = ReportItem.timestamp;
                        String action = ReportItem.value;
                        String category = ReportItem.type;
                        double value = ReportItem.revenue;
                        String currency = ReportItem.format;
                        String transactionId = ReportItem.source;
                        String platform = ReportItem.unitId;
                        JsonObject jsonObject = null;
                        // A non-empty e_params string is parsed as the base object, so stored
                        // extra parameters become top-level fields, and the e_ fields added after
                        // it replace any keys with the same names. A malformed string throws
                        // JsonSyntaxException out of run, and nothing is posted.
                        if (TextUtils.isEmpty(ReportItem.extra)) {
                            jsonObject = new JsonObject();
                        } else {
                            jsonObject = new Gson().fromJson(ReportItem.extra, JsonObject.class);
                        }
                        jsonObject.addProperty("e_name", name);
                        jsonObject.addProperty("e_stamp", Long.valueOf(stamp));
                        jsonObject.addProperty("e_action", action);
                        jsonObject.addProperty("e_cate", category);
                        // -1.0 marks an absent value: a revenue of 0.0 is still sent, while -1.0
                        // leaves e_value out.
                        if (value != -1.0d) {
                            jsonObject.addProperty("e_value", Double.valueOf(value));
                        }
                        // Null or empty platform, currency and transaction id strings are left out
                        // of the object.
                        if (!TextUtils.isEmpty(platform)) {
                            jsonObject.addProperty("e_platform", platform);
                        }
                        if (!TextUtils.isEmpty(currency)) {
                            jsonObject.addProperty("e_currency", currency);
                        }
                        if (!TextUtils.isEmpty(transactionId)) {
                            jsonObject.addProperty("e_transaction_id", transactionId);
                        }
                        Coordinator.getInstance();
                        // The version is read once per item and sent as e_tag only when non-empty.
                        String tag = AdConfigManager.getInstance().version;
                        if (!TextUtils.isEmpty(tag)) {
                            jsonObject.addProperty("e_tag", tag);
                        }
                        jsonArray.add(jsonObject);
                    }
                    String jsonString = gson.toJson(jsonArray);
                    ApiClient apiClient = ApiClient.getInstance();
                    // The upload URL comes from preferences under eventUrlKey, falling back to
                    // eventUrlDefault when unset.
                    String url = PreferenceStore2.preferences.getString(AppConfig3.eventUrlKey, AppConfig3.eventUrlDefault);
                    // The callback receives the logger and the exact batch that was serialized.
                    EventUploader callback = new EventUploader(logger, items);
                    apiClient.postRequest(url, params, null, jsonString, true, callback);
                    break;
                }
        }
    }
}
