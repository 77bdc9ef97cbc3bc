package com.torvolia.debug.bean;

import android.content.Context;

import com.torvolia.core.api.TUAdSourceStatusListener;

/** What the debugger does with one test ad: load, show, check and release it. */
public interface IAdOperate {
    void load();

    void show(Context context);

    boolean isAdReady();

    void destroy();

    void bindAdListener(IAdListener adListener);

    boolean isTopAdSource(String adSourceId);

    void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener);

    boolean hasValidCache(String adSourceId);
}
