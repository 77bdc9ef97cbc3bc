/*
 * Holds two untyped slots whose meaning depends on which method is used: a Room database plus
 * insert adapter for preference reads and writes, a cached remote-config string plus parsed
 * lifetime-value list for analytics, or a channel binding plus banner controller for paged news
 * loading. Each method casts the slots to the types it expects, so callers must fill them to match
 * the role before calling it.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreferenceStore implements LoadCallback3, PreferenceSink {
    public Object first;
    public Object second;

    /**
     * Case 5 fills the slots with a table and a store sized 16; every other value gets two zeroed
     * counters.
     */
    public PreferenceStore(int i) {
        switch (i) {
            case 5:
                this.first = new EntryTable();
                this.second = new SizedStore<>(16);
                return;
            default:
                this.first = new CounterHolder(0);
                this.second = new CounterHolder(0);
                return;
        }
    }

    @Override
    public void insert(Preference preference) {
        // Preference writes run off the main thread in one transaction so a failed insert rolls
        // back.
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotMainThread();
        workDatabase_Impl.beginTransaction();
        try {
            ((PreferenceInsertAdapter) this.second).insert(preference);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally rolls back.
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    @Override
    public Long findLongByKey(String str) {
        // The query has one bind argument, the key; the query object is pooled, so it is released
        // in finally.
        androidx.room.RoomSQLiteQuery sqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        sqlQueryAcquire.bindString(1, str);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotMainThread();
        Cursor cursorQueryCopyingCursor = androidx.room.util.DBUtil.query(workDatabase_Impl, sqlQueryAcquire, false);
        try {
            // Returns null both when no row matches and when the stored long_value is SQL NULL.
            return cursorQueryCopyingCursor.moveToFirst() && !cursorQueryCopyingCursor.isNull(0) ? Long.valueOf(cursorQueryCopyingCursor.getLong(0)) : null;
        } finally {
            cursorQueryCopyingCursor.close();
            sqlQueryAcquire.release();
        }
    }

    public void parseLtvConfig() {
        List ltvValues = null;
        RemoteConfigManager.getInstance();
        String config = RemoteConfigManager.getString2("analytics_config");
        // Skips all work when the config string equals the one last parsed; a null config matching
        // a null cache also returns here, otherwise a null config fails the check below.
        if (Intrinsics.areEqual((String) this.second, config)) {
            return;
        }
        Intrinsics.checkNotNull(config);
        Object parsed;
        try {
            parsed = new JSONObject(config);
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        // A parse failure leaves the slots untouched, so the same string is parsed again on the
        // next call.
        JSONObject jsonObject2 = (JSONObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (jsonObject2 != null) {
            try {
                JSONArray optJSONArray = jsonObject2.optJSONArray("ltv");
                if (optJSONArray != null) {
                    ArrayList values = new ArrayList<>();
                    ltvValues = values;
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        values.add(Double.valueOf(optJSONArray.getDouble(i)));
                    }
                }
                // A missing "ltv" array yields an empty list; for {"ltv":[0.5,1.2]} the slot
                // becomes [0.5, 1.2]. The config is cached only after this succeeds.
                this.first = ltvValues == null ? EmptyList.INSTANCE : ltvValues;
                this.second = config;
            } catch (Exception e4) {
                // A non-numeric array entry makes getDouble throw, so neither slot is updated and
                // the stale list stays in place.
                e4.printStackTrace();
            }
        }
    }

    @Override // com.torvavel.weather.LoadCallback
    public void onError(int i) {
        ((SmartRefreshLayout) ((ChannelBinding) this.first).refreshLayout).finishLoadMore(false);
    }

    @Override // com.torvavel.weather.LoadCallback
    public void onSuccess(Object obj) {
        NewsPage newsPage = (NewsPage) obj;
        ((SmartRefreshLayout) ((ChannelBinding) this.first).refreshLayout).finishLoadMore(true);
        BannerAdController bannerAdController = (BannerAdController) this.second;
        if (bannerAdController.newsItems.getValue() != null) {
            MutableLiveData newsItemsHolder = bannerAdController.newsItems;
            ((List) newsItemsHolder.getValue()).addAll(newsPage.items);
            // Setting the same list again notifies observers, which an in-place append alone would
            // not do.
            newsItemsHolder.setValue((List) newsItemsHolder.getValue());
            bannerAdController.recountReadItems();
        }
    }

    public PreferenceStore() {
    }
}
